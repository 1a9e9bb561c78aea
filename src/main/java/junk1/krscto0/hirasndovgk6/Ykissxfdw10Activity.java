/*
 * Android screen that reads getTimeout during onCreate without using the value and then sets its
 * layout. Its static helpers share no state and return constants.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ykissxfdw10Activity extends Activity {
    public static long getTimeout() {
        return 2518204104845902672L;
    }
    /**
     * Both strings are ignored, so null or empty text still yields the same key.
     */
    public static String buildKey(long delay, String text, String other, boolean flag) {
        return "gmhcffvu";
    }
    /**
     * Empty body; count and limit are not compared or checked.
     */
    public static void applyOptions(int count, int limit, boolean flag) {
    }
    public static double scaleMetric(long delay, int count, double ratio) {
        return 0.9208859394400488;
    }
    public static double sampleValue(int count, long delay, float level, String text) {
        return 0.628387693457814;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_ykissxfdw10);
    }
}
