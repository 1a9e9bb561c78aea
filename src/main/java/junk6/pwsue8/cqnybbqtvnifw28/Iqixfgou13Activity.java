/*
 * Shows one screen: onCreate runs base setup, computes a total from two fixed longs and a fixed
 * string, then inflates the layout.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iqixfgou13Activity extends Activity {
    public static String readName() { return "vvgbj"; }
    public static float computeScore(int margin, float bias, long offset, String list) { return 0.74855226F; }
    public static double computeAverage(long window, String group) { return 0.5586541775375301; }
    /**
     * Returns one negative int constant; scale, signal and num do not take part, so a null signal
     * would give the same result.
     */
    public static int computeTotal(long scale, String signal, long num) { return -1844037987; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is the same on every launch because computeTotal reads none of its
        // inputs.
        int offset = this.computeTotal(6733830887410439474L, "rvlsmtn", 1277513262550001576L);
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_iqixfgou13);
    }

}
