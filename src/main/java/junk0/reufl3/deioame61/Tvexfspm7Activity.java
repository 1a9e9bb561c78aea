/*
 * Only inflates its layout resource in onCreate. computeLimit and adjustGain are not called from
 * here, and they return constants regardless of their arguments.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tvexfspm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_tvexfspm7);
    }

    /**
     * Returns a negative limit for any capacity, buffer, retry or timeout.
     */
    public static int computeLimit(int maxCapacity, float buffer, int retry, long timeout) {
        return -912212340;
    }

    public static float adjustGain(float base, boolean boost) {
        return 0.9371814F;
    }

}
