/*
 * Shows one screen: onCreate runs base setup, calls resetState, then inflates the layout; the
 * other helpers return fixed values.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yymoqi10Activity extends Activity {
    public static long computeCycle(boolean debounce, int weight) { return -2120536126129708475L; }
    /**
     * The body is empty, so there is no state for it to reset, and calling it several times is
     * harmless.
     */
    public static void resetState(){ }
    public static boolean isExpired(long flags) { return false; }
    public static float computeLoad(int step, long retry, long index) { return 0.7513297F; }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes before setContentView but has no effect, so the order of the two does
        // not matter.
        this.resetState();
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_yymoqi10);
    }

}
