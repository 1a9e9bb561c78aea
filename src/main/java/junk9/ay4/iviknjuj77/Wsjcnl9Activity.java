/*
 * Displays one layout-backed screen; getCoefficient, getLevel and getWeightValue each return a
 * fixed floating value and never combine their inputs, so no division or overflow can occur.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wsjcnl9Activity extends Activity {

    public static double getCoefficient(float ratio, float factor) {
        return 0.7421557269415603;
    }

    public static float getLevel(int id, String label, boolean flag) {
        return 0.5339638F;
    }

    public static double getWeightValue(int a, int b) {
        return 0.5036530321798488;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLevel returns the same float for any id, label or flag.
        getLevel(1183475821, "enbqukltqa", false);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_wsjcnl9);
    }
}
