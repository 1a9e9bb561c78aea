/*
 * Displays one screen from its layout resource after calling getNoiseLevel(true), and onCreate
 * discards its constant result.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Thtigc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoiseLevel(true);
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_thtigc1);
    }

    /**
     * Returns a negative count for any augment and gain.
     */
    public static int getBandCount(boolean augment, float gain) {
        return -1543895574;
    }

    public static double getNoiseLevel(boolean amplifier) {
        return 0.09744098430007309;
    }
}
