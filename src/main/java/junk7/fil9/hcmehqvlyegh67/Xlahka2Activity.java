/*
 * Sets its layout on creation after calling currentMode, which returns a fixed string. The other
 * static helpers are not called here: isActive returns false, sampleLevel and bucketOf return
 * constants for any arguments, and storeRange does nothing.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xlahka2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentMode();
          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_xlahka2);

    }

    public static boolean isActive() {
        return false;
    }

    public static String currentMode() {
        return "jgkest";
    }

    public static float sampleLevel(int index, long bias, float ratio, double input) {
        return 0.5491602F;
    }

    public static void storeRange(long upper, long lower, long offset) {
    }

    public static int bucketOf(float value) {
        return -1906582434;
    }

}
