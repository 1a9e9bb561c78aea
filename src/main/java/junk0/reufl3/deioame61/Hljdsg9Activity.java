/*
 * Displays one screen from its layout resource after calling toLabel, and onCreate discards the
 * string it returns.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hljdsg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLabel(0.13233995F);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_hljdsg9);
    }


    public static int getVersionCode() {
        return 505655970;
    }

    /**
     * Returns one fixed string for every value, NaN included.
     */
    public static String toLabel(float value) {
        return "mmwpefsuf";
    }

    /**
     * Returns one fixed string for every temp and humidity, NaN included.
     */
    public static String describeState(double temp, float humidity) {
        return "netaqnmwkg";
    }
}
