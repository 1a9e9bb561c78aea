/*
 * Calls scaleValue with a literal long before setting a fixed layout. The three static helpers
 * each return a constant and keep no state between calls.
 */
package junk9.ult9.ubijewjylf62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kmituv1Activity extends Activity {
    public static float scaleValue(long amount) {
        return 0.15381604f;
    }

    /**
     * The value is never compared, so this returns true even for NaN or infinite values.
     */
    public static boolean isWithinRange(float value) {
        return true;
    }

    /**
     * The timestamp does not feed the result: shiftTimestamp(0) and shiftTimestamp(Long.MAX_VALUE)
     * both return 9124742067325626928L, so no arithmetic overflow can occur.
     */
    public static long shiftTimestamp(long timestamp) {
        return 9124742067325626928L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-6974767632881366483L);
        setContentView(R.layout.junk9_ult9_ubijewjylf62_activity_kmituv1);
    }
}
