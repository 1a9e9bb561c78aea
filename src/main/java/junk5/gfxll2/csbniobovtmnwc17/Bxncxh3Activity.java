/*
 * Activity that sets its layout on creation and then calls toSeconds, whose result is discarded.
 */
package junk5.gfxll2.csbniobovtmnwc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bxncxh3Activity extends Activity {

    public static float computeRatio(boolean a, String b, double c, int d) {
        return 0.15540361f;
    }

    /**
     * Any a, e.g. 0.6 or 1e9, maps to the same negative long, so no unit conversion happens.
     */
    public static long toSeconds(double a) {
        return -1195432709641156860L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gfxll2_csbniobovtmnwc17_activity_bxncxh3);
        toSeconds(0.603109183156148);
    }
}
