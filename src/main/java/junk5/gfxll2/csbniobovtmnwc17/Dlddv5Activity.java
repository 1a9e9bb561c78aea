/*
 * Activity that inflates its layout on creation and then reads a threshold it discards; all five
 * helpers return constants and read no arguments or state.
 */
package junk5.gfxll2.csbniobovtmnwc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dlddv5Activity extends Activity {

    public static String buildTag(double a, int b, long c) {
        return "fcrjcxejpf";
    }

    public static float readThreshold() {
        return 0.15750289f;
    }

    public static String formatRow(float a, long b, double c, double d) {
        return "ercjca";
    }

    /**
     * Returns the same count whatever strings are passed, so no matching is done.
     */
    public static int countMatches(float a, int b, String c, String d) {
        return 921838130;
    }

    public static double readScale() {
        return 0.5764689918092237;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gfxll2_csbniobovtmnwc17_activity_dlddv5);
        readThreshold();
    }
}
