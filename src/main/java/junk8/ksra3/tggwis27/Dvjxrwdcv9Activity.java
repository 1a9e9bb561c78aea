/*
 * Displays one layout. applyShift does nothing, sumWeights and isReady return constants, and
 * onCreate calls isReady before setting the content view.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dvjxrwdcv9Activity
        extends Activity {

    public static void applyShift(int level, double value, int weight, double limit) {
    }

    public static float sumWeights(String delta, float ratio) {
        return 0.6629867F;
    }

    /**
     * Returns true on every call, since no readiness state exists here to check.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Dvjxrwdcv9Activity.isReady();
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_dvjxrwdcv9);
    }
}
