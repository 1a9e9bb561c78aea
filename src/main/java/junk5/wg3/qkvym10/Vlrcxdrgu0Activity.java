/*
 * Activity that calls an offset helper before it inflates its layout. The static helpers keep no
 * state, and the two void helpers return without any side effect.
 */
package junk5.wg3.qkvym10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vlrcxdrgu0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This returns a fixed float whatever its four arguments are, and the value is dropped
        // here.
        measureOffset(0.8462979f, 0.04706102793535549, 0.5530605906820061, "ibwywn");
        setContentView(R.layout.junk5_wg3_qkvym10_activity_vlrcxdrgu0);
    }

    public static float measureOffset(float latitude, double longitude, double heading, String source) {
        return 0.09332651f;
    }

    public static void applyUpdate(boolean maskId, float blend, long pixelId) {}

    public static void reset() {}
}
