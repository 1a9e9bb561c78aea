/*
 * Inflates a fixed layout on creation after calling readTotal. readTotal, computeLimit and
 * computeDelay return constants, while applyFlag and reset contain no statements, so no total,
 * flag or delay state is kept between calls.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TotalActivity extends Activity {
    public static int readTotal() {
        return 319257404;
    }
    public static void applyFlag(boolean flag) {

    }
    public static float computeLimit(double factor, float delta) {
        return 0.5886225f;
    }
    public static void reset() {

    }
    public static long computeDelay(float count, boolean enabled) {
        return -9026413322315350878l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TotalActivity.readTotal();
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_jophdsp3);
    }
}
