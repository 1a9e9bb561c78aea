/*
 * Displays one layout-backed screen; updateMetrics does nothing and getMargin returns one constant
 * float, ignoring the flag and both values it receives.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hoeqxrb4Activity extends Activity {

    public static void updateMetrics(double weight, int count, long id, int value) {
    }

    public static float getMargin(boolean flag, float defaultValue, float currentValue) {
        return 0.4259631F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false or true here gives the same margin.
        getMargin(false, 0.272079F, 0.30595005F);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_hoeqxrb4);
    }
}
