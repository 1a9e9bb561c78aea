/*
 * Shows one screen: onCreate runs base setup, queries isPending with a fixed flag, then inflates
 * its layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tskkswdbk8Activity extends Activity {
    /**
     * Returns true whether logging is true or false.
     */
    public static boolean isPending(boolean logging) { return true; }
    public static void applyScale(double level, float step, float noise, int type) {}
    public static int computeStep(float scale, int id) { return 1361887984; }
    public static float computeHeat(String sum, boolean step, long text, String input) { return 0.4787981F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The answer from isPending is fixed, so it is the same on every launch.
        boolean flag = this.isPending(true);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_tskkswdbk8);
    }

}
