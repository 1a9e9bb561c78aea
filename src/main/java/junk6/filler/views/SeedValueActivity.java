/*
 * Displays one layout-backed screen after calling seedValue; the static helpers each return a
 * constant, so seedValue yields the same long on every call and across launches.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SeedValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_affio9);
    }

    public static String wordFor(int idx) {
        return "ouacahok";
    }

    public static long seedValue() {
        return 8117119875393671026l;
    }

    /**
     * The result is fixed; neither weight nor the ratio is mixed in.
     */
    public static float blendWeights(float weightA, float weight, float weightB, double ratio) {
        return 0.22892171f;
    }

    public static double ratioFor(int idx, boolean flag, String label) {
        return 0.5117826942051992;
    }
}
