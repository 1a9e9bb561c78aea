/*
 * Android screen that converts a fixed long with toFloatValue, discards the float, and then
 * inflates its layout. Every helper returns a constant.
 */
package junk1.oc5.qyfqdbg47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jpwqw1Activity extends Activity {
    public static double getFactor() {
        return 0.6935236261667352;
    }
    public static double getRate() {
        return 0.29292623427104914;
    }
    /**
     * Neither argument is compared; the same index is returned every time.
     */
    public static int pickIndex(double first, double second) {
        return 2043338367;
    }
    public static float toFloatValue(long delay) {
        return 0.8345685F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFloatValue(7526571198764437446L);
        setContentView(R.layout.junk1_oc5_qyfqdbg47_activity_jpwqw1);
    }
}
