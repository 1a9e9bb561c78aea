/*
 * Shows one screen by inflating its layout in onCreate. The four static helpers keep no state and
 * each returns a fixed value, so mapIndex gives the same result for every index, negative ones
 * included.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen1Activity extends Activity {
    public static double baseRatio() {
        return 0.16257185954019104;
    }
    public static int mapIndex(int index) {
        return 810670869;
    }
    public static int baseCount() {
        return 484506948;
    }
    public static long baseStamp() {
        return 5418184933947151626L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first lets Activity finish its own setup before the content view
        // is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_mhjaemj1);
    }
}
