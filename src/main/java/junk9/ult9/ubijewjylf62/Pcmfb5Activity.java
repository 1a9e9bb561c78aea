/*
 * Calls mixLevels with three literal longs and a label, then sets a fixed layout. Each of the five
 * static helpers returns one hard-coded value that none of its parameters affect, and the helpers
 * share no state.
 */
package junk9.ult9.ubijewjylf62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pcmfb5Activity extends Activity {
    /**
     * Returns the same small float for any three longs, so the extreme values passed in onCreate
     * cannot overflow.
     */
    public static float mixLevels(long first, long second, long third, String label) {
        return 0.018787742f;
    }

    /**
     * Position is not read, so feeding the result back in as position returns 1158675535869189319L
     * again on every call.
     */
    public static long advanceCursor(long position, boolean flag, int count) {
        return 1158675535869189319L;
    }

    public static double computeRatio(double value, boolean first, boolean second) {
        return 0.41695618597618067;
    }

    public static int readCount() {
        return -1505548051;
    }

    /**
     * Any value, label or count, including a null label, produces the same negative long.
     */
    public static long deriveToken(double value, String label, int count) {
        return -4351572182158270545L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(129104177917015373L, -5053198097398053759L, -5967324140442106593L, "olkn");
        setContentView(R.layout.junk9_ult9_ubijewjylf62_activity_pcmfb5);
    }
}
