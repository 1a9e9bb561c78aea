/*
 * Shows one screen: onCreate calls applyTuning and then inflates its layout. applyTuning has an
 * empty body, and pickValue returns the same float for any index, including negative or very large
 * ones.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTuning(0.45844441446833917, 0.8409418F, true);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_rqcvjvum6);
    }

    public static void applyTuning(double ratio, float scale, boolean enabled) {
    }

    public static float pickValue(int index) {
        return 0.27846175f;
    }

}
