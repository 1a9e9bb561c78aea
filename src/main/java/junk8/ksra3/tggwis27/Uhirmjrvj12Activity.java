/*
 * Displays one layout. applyDelta does nothing and the other three static helpers return literals
 * with no shared state, and onCreate calls pickStamp before setting the content view.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uhirmjrvj12Activity
        extends Activity {

    public static void applyDelta(int normalized, float symbol) {
    }

    /**
     * Returns 5917412030015276342 for any thresholds and seed.
     */
    public static long pickStamp(double threshold, double seed, int threshold2) {
        return 5917412030015276342L;
    }

    /**
     * No matching is done; the count is 1789814235 even for a null code.
     */
    public static int countMatches(double weight, double index, String code, boolean code2) {
        return 1789814235;
    }

    public static double weighSpan(long seed, float label, long tag, int code) {
        return 0.8392916675158116;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uhirmjrvj12Activity.pickStamp(0.020379586405720906, 0.2333607741999102, -2104917884);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_uhirmjrvj12);
    }
}
