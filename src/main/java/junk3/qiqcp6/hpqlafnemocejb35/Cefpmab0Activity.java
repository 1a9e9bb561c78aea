/*
 * Calls getMultiplier and ignores its return before inflating the layout; onCreate does not reach
 * getHeading.
 */
package junk3.qiqcp6.hpqlafnemocejb35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cefpmab0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(-1352535505);
        setContentView(R.layout.junk3_qiqcp6_hpqlafnemocejb35_activity_cefpmab0);
    }

    public static float getMultiplier(int ignored) {
        return 0.48665696f;
    }

    /**
     * All three parameters are ignored, and the same string comes back on each call.
     */
    public static String getHeading(boolean n, long source, boolean isArray) {
        return "vawqgfhkt";
    }
}
