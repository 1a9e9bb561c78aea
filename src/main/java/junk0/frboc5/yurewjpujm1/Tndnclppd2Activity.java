/*
 * Sets a fixed layout and then calls buildTag. The three static methods return constants that do
 * not depend on their arguments.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tndnclppd2Activity extends Activity {
    /**
     * Reports false for every combination of inputs.
     */
    public static boolean checkRange(boolean speed, double rate, float bias) {
        return false;
    }

    public static float pickAlpha(int factor) {
        return 0.6890887f;
    }

    public static String buildTag(String growth, boolean delay, boolean code) {
        return "ypcaphjg";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_tndnclppd2);
        // Runs after setContentView, but buildTag only returns a literal and touches no view, so
        // the order has no visible effect.
        buildTag("ctin", false, false);
    }
}
