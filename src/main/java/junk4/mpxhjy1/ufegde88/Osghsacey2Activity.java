/*
 * Calls applyAdjustment and then sets its layout.
 */
package junk4.mpxhjy1.ufegde88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Osghsacey2Activity extends Activity {
    /**
     * Has an empty body, so the ratio, index and value passed in change nothing and the call has
     * no side effect.
     */
    public static void applyAdjustment(double ratio, int index, float value) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment(0.9535079521063544D, 515254788, 0.16712904f);
        setContentView(R.layout.junk4_mpxhjy1_ufegde88_activity_osghsacey2);
    }
}
