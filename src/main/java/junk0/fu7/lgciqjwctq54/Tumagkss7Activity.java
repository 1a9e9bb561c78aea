/*
 * Sets the layout first and then calls deriveFactor. All three helpers return fixed values that
 * ignore their arguments, so the call order has no visible effect on the screen.
 */
package junk0.fu7.lgciqjwctq54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tumagkss7Activity extends Activity {
    /**
     * Returns one double for any ratio, flag or update string.
     */
    public static double measureSpan(float ratio, boolean count, String update) {
        return 0.03972018958151302;
    }

    public static String formatReading(long count, float gain) {
        return "kgwgvsn";
    }

    public static float deriveFactor(boolean timestamp, float duration, double threshold) {
        return 0.9200962f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_fu7_lgciqjwctq54_activity_tumagkss7);
        deriveFactor(false, 0.45681143f, 0.19247372557428621);
    }
}
