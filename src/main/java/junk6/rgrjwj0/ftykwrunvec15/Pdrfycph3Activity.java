/*
 * Shows one screen: onCreate runs base setup, computes an alpha from fixed arguments, then
 * inflates its layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pdrfycph3Activity extends Activity {
    /**
     * Returns the same small float for any sample, length, enabled and buffer.
     */
    public static float computeAlpha(int sample, String length, boolean enabled, String buffer) { return 0.0278067F; }
    /**
     * The body is empty, so nothing is logged or stored.
     */
    public static void logMetric(String bias, long index, long type, double mix) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float limit = this.computeAlpha(-2093805217, "yatvfqxi", true, "rurbscm");
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_pdrfycph3);
    }

}
