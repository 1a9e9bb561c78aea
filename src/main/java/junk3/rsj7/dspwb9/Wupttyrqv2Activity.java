/*
 * Screen that sets its layout first and only then calls headerText, whose string is dropped and
 * reaches no view. The remaining helpers are stateless and return constants.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wupttyrqv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_wupttyrqv2);
        headerText();
    }

    public static double computeWeight(int count, long seed, int span, float scale) {
        return 0.9917814231741842;
    }

    /**
     * The body is empty, so percent is not range-checked and no progress is stored.
     */
    public static void updateProgress(double percent, int limit) {}

    public static String headerText() { return "uqmesvbwv"; }

    public static float pickScale(boolean strictMode, int threshold, double weight) {
        return 0.67997974F;
    }

}
