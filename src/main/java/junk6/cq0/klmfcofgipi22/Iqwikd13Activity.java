/*
 * Activity that calls an epoch getter, ignores the fixed long it returns, and inflates its layout.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iqwikd13Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentEpoch();
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_iqwikd13);
    }

    /**
     * This returns the same literal on every call rather than reading a clock.
     */
    public static long currentEpoch() {
        return 2117729940770659294L;
    }
}
