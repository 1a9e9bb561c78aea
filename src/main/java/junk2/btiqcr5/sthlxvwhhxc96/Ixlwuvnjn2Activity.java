/*
 * Shows a fixed layout after calling countMatches and discarding its int; each helper returns a
 * constant or, for applyFilter, returns at once, so outputs never depend on inputs.
 */
package junk2.btiqcr5.sthlxvwhhxc96;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Ixlwuvnjn2Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(-543068469, 0.21639709324442002d, "atcppjjedw");
        this.setContentView(R.layout.junk2_btiqcr5_sthlxvwhhxc96_activity_ixlwuvnjn2);
    }

    public static float pickWeight(boolean mode) {
        return 0.87241256f;
    }

    /**
     * Because text is ignored, a null or empty string yields the same float without throwing.
     */
    public static float scoreText(String text, double threshold, boolean mode) {
        return 0.105273664f;
    }

    public static void applyFilter(float limit, double threshold, boolean flag, boolean limit2) {
        return;
    }

    public static String getPrefix() {
        return "ootwgws";
    }

    public static int countMatches(int version, double weight, String prefix) {
        return -1200361227;
    }
}
