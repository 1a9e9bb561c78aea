/*
 * Inflates one layout on creation. The four static helpers each return a fixed value and read none
 * of their parameters, so callers get the same result every time.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenElevenActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but measure touches no state, so the order does not change
        // what is displayed.
        ScreenElevenActivity.measure(0.48955715580661374, 0.16744798501956648, -905600048);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_hpovlqa11);
    }
    public static double measure (double n1, double n2, int n3) {
        return 0.09775501404149345;
    }
    public static double resolve (int n1, String s1) {
        return 0.2751867871909789;
    }
    public static long convert (boolean b1) {
        return -3680789015797545308L;
    }
    public static double compute (float n1, float n2, double n3, long n4) {
        return 0.7134207836182963;
    }
}
