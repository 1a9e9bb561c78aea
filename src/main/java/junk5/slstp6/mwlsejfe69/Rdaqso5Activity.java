/*
 * Android screen whose onCreate calls baseRate, a no-argument method returning 0.524154616226612,
 * before inflating its layout. adjustGain and pickSlot also return constants and trackProgress has
 * an empty body, so no state passes between them.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rdaqso5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_rdaqso5);
    }

    public static float adjustGain(float level, boolean status) { return 0.89699817f; }
    public static void trackProgress(double bias) {}
    public static double baseRate() { return 0.524154616226612; }
    public static int pickSlot(int index, double count, int total, int key) { return 1151452556; }
}
