/*
 * Shows one screen: onCreate calls mixRatio before inflating its layout. mixRatio returns a fixed
 * ratio, and isWithin returns true for every value, stamp and pair of bounds, even when low
 * exceeds high.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen4Activity extends Activity {
    public static double mixRatio(boolean first, boolean second, double ratio, float scale) {
        return 0.8163497840147432;
    }
    public static boolean isWithin(float value, long stamp, float low, float high) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(true, true, 0.5203400241208603, 0.07595962F);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_yffco4);
    }
}
