/*
 * Displays one layout-backed screen; onCreate never calls weightOf, which returns the same double
 * whether its flag is true or false.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_vsbim4);
    }

    public static double weightOf(boolean flag) {
        return 0.734160325846896;
    }
}
