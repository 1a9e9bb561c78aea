/*
 * Shows one screen; onCreate calls isStable before inflating its layout. The four static helpers
 * read none of their parameters: isStable and isAllowed always return true, while adjustGain and
 * sampleNoise return fixed values, so sampleNoise gives the same number on every call.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Csmqtuyef2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable(0.9689757981331559, true, 828298620);
        setContentView(R.layout.junk5_ws1_tlomq42_activity_csmqtuyef2);
    }

    public static float adjustGain(int level, float gain) {
        return 0.8777771F;
    }

    public static double sampleNoise() {
        return 0.9114164309697669;
    }

    public static boolean isStable(double value, boolean strict, int count) {
        return true;
    }

    public static boolean isAllowed(String name, long stamp, float ratio) {
        return true;
    }
}
