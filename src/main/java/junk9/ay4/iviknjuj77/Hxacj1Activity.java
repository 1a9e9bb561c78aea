/*
 * Displays one layout-backed screen; five static getters return fixed numbers or a fixed string,
 * none reading parameters or sharing state, so they may be called in any order.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hxacj1Activity extends Activity {

    public static double getDelay(long id, float rate) {
        return 0.9370314263992839;
    }

    public static int getPriority(boolean flag, float level, int count) {
        return 797525416;
    }

    public static String getHint() {
        return "soprmssret";
    }

    public static float getDensity(float factor, String label, double weight) {
        return 0.8574865F;
    }

    public static int getBadgeCount() {
        return -709075289;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_hxacj1);
        // getBadgeCount runs after setContentView, yet because it returns a constant the order
        // makes no difference.
        getBadgeCount();
    }
}
