/*
 * An Android screen that calls measureWeight on creation and then sets its layout. Each static
 * helper here ignores its parameters and returns one fixed value, so callers get identical results
 * for any input.
 */
package junk6.rsrsh9.rqhdf95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dmxnblkl4Activity extends Activity {

    public static float readThreshold() {
        return 0.73662794F;
    }

    /**
     * Returns true for every input, including NaN bounds or a negative limit.
     */
    public static boolean isWithinRange(float l, float e, int limit) {
        return true;
    }

    public static double measureWeight(float x) {
        return 0.33222432182569306;
    }

    public static double scaleValue(double v, String h) {
        return 0.02886924732722851;
    }

    public static long makeTimestamp(boolean s, float d) {
        return -8170324348656047086L;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        measureWeight(0.44728905F);
        setContentView(R.layout.junk6_rsrsh9_rqhdf95_activity_dmxnblkl4);
    }
}
