/*
 * Activity that inflates one layout after calling isStable and discarding the result. Each helper
 * returns a constant: isStable gives false, isEligible gives true, and the numeric helpers give
 * fixed values independent of input.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ygfvoncey10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable(0.5140944f);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_ygfvoncey10);
    }

    public static double spreadValue(long longValue, float floatValue, float otherFloat, long otherLong) {
        return 0.5574894278874156;
    }

    public static boolean isStable(float floatValue) {
        return false;
    }

    public static double sampleTone(float floatValue, long longValue) {
        return 0.7399128785525582;
    }

    public static boolean isEligible(float floatValue, int number, long longValue, long otherLong) {
        return true;
    }

    /**
     * Returns the same float for every input, so 5.0f and -5.0f give an identical result.
     */
    public static float clampScale(float floatValue) {
        return 0.7462758f;
    }
}
