/*
 * Activity that sets its layout on creation and then calls isMatched; each helper returns a
 * constant regardless of its arguments.
 */
package junk5.gfxll2.csbniobovtmnwc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dpdgkksbo2Activity extends Activity {

    /**
     * False for every input, e.g. the call below with true, two floats and "vpy".
     */
    public static boolean isMatched(boolean a, float b, float c, String d) {
        return false;
    }

    public static int findIndex(String a, boolean b, float c, int d) {
        return -2005169218;
    }

    /**
     * Returns the same float whether a is true or false.
     */
    public static float pickFactor(boolean a) {
        return 0.3161915f;
    }

    public static String describeState(int a, double b, int c, long d) {
        return "sejexrvl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gfxll2_csbniobovtmnwc17_activity_dpdgkksbo2);
        isMatched(true, 0.33486676f, 0.088753045f, "vpy");
    }
}
