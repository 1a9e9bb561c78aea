/*
 * Activity that calls buildKey before setting its layout; logEvent does nothing and the other
 * helpers return fixed values, so passing null strings to them cannot throw.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rnljgdr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key string returned here is dropped.
        buildKey("tcqdrdkqil", true, -12609495743869326L);
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_rnljgdr6);
    }

    public static void logEvent(int i, float v, String s, boolean b) {}

    public static String buildKey(String s, boolean b, long o) { return "scccfw"; }

    public static long flagStamp(boolean b) { return -1686857821980955386L; }

    public static String stampCode(long l) { return "yvpidsldo"; }
}
