package junk0.eijklw8.jlctgb5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that records metrics through a static call before inflating its layout. recordMetrics
 * returns without acting on its arguments, and getTitleText supplies a fixed string.
 */
public class Watvmxhg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetrics(-4224663011471324316L, 7227763062702460769L, 1213210286120389440L, 0.709316f);
        setContentView(R.layout.junk0_eijklw8_jlctgb5_activity_watvmxhg2);
    }

    /**
     * Does no work, so any totals, negative ones included, pass without a check.
     */
    public static void recordMetrics(long total, long delta, long limit, float avg) {
        return;
    }

    public static String getTitleText() {
        return "cfakwtasmi";
    }

}
