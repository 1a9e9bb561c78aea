/*
 * Calls readRatio and discards its value before setting a fixed layout on creation; every helper
 * ignores its arguments and either returns a constant or does nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LabelActivity extends Activity {

    public static double scaleFactor(float value, String label) {
        return 0.563169940672707;
    }

    public static void applyOffset(double offset, int start, int end, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();
        setContentView(R.layout.junk0_txaft0_tlrbnaxyqpnxxq53_activity_lnwtcq2);
    }

    public static String buildLabel(boolean flip, long seed) {
        return "uvtrncwbl";
    }

    public static float readRatio() {
        return 0.733826F;}

    /**
     * The result does not depend on base, so two different seeds mix to the same value.
     */
    public static long mixSeed(long base) {
        return -4488680676060707268L;
    }
}
