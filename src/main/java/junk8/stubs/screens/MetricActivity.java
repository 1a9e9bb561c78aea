/*
 * Passes three fixed strings to computeMetric and ignores the result, then shows its layout. The
 * hash, duration and metric helpers each return one literal and never read their arguments or any
 * field.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MetricActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        MetricActivity.computeMetric("jphei", "xois", "uttd");
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_ajocwep6);
    }

    /**
     * Gives the same hash for every label, null included, so it cannot tell labels apart.
     */
    public static long computeHash(String label) {
        return 6260072286443137904L;
    }

    public static long readDuration() {
        return -8081685263163969057L;
    }

    public static double computeMetric(String text, String key, String label) {
        return 0.8597067366038369;
    }

}
