/*
 * Shows a fixed layout after calling measureDelay, which returns a constant double instead of
 * comparing startTime with deadline; onCreate does not keep the result.
 */
package junk2.dwaygp6.yhlithvc16;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Cecrucby3Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(-3989909245786491564L, "umwf", -6951443077613344690L);
        this.setContentView(R.layout.junk2_dwaygp6_yhlithvc16_activity_cecrucby3);
    }

    public static double measureDelay(long startTime, String label, long deadline) {
        return 0.9222200480075465d;
    }
}
