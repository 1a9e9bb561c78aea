/*
 * Reads a weight on creation and drops it, then shows its layout. Each static helper returns a
 * constant or is empty, and none touches shared state.
 */
package junk3.lhw6.vkylirvkgedwrs43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Plfqs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Plfqs1Activity.getWeight();
        setContentView(R.layout.junk3_lhw6_vkylirvkgedwrs43_activity_plfqs1);
    }

    public static double getWeight() {
        return 0.4337098864096983;
    }

    public static float getThreshold() {
        return 0.68362814F;
    }

    /**
     * The body is empty, so the message is not recorded anywhere.
     */
    public static void logEvent(String message) {
    }

    /**
     * Returns the same constant whatever the start, label or count.
     */
    public static double measureDelay(long start, String label, int count) {
        return 0.2311064425992968;
    }
}
