/*
 * Android screen whose onCreate calls labelText, which always returns "jtoierl", before setting
 * its layout; the other helpers likewise return constants, with matchPattern and isReady answering
 * false for every input.
 */
package junk5.qxkyk3.kuqqvgtujsxxb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yowxcfhl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk5_qxkyk3_kuqqvgtujsxxb40_activity_yowxcfhl0);
    }

    public static long deriveKey(float bias, String limit, long score, long bias1) { return -9177070175409505506L; }
    public static boolean matchPattern(String key, double seed) { return false; }
    public static boolean isReady() { return false; }
    public static String labelText() { return "jtoierl"; }
}
