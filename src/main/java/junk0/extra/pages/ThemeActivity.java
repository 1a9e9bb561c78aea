/*
 * Sets a fixed layout on creation, then calls themeName and drops its result. Each helper ignores
 * its inputs and returns a constant.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ThemeActivity extends Activity {

    public static boolean useDarkPalette(int threshold, double delta, boolean updated, boolean minimal) {
        return false;
    }

    /**
     * Returns true for every delta and baseline, while useDarkPalette returns false for all
     * inputs, so the two never vary together.
     */
    public static boolean isHighContrast(double delta, double baseline) {
        return true;
    }

    public static String themeName(int value, boolean invert) {
        return "oihh";}

    public static int accentColor(double weight, double intensity, String coverage) {
        return -1796418849;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_nbtsdmo1);

        themeName(-1080386879, true);
    }
}
