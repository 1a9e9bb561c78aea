/*
 * Screen that calls scaleValue, discards its result, then inflates its layout. Every static method
 * returns a fixed literal whatever its arguments, so calls from elsewhere change no state.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gpexdspa9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.13969195F, 451244768, "lndfnsw");
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_gpexdspa9);
    }

    public static float scaleValue(float base, int multiplier, String suffix) { return 0.7919093F; }

    /**
     * The result ignores factor and both flags, so callers get the same int on every call.
     */
    public static int computeFlags(double factor, boolean includeBase, boolean strictMode) {
        return 1999342025;
    }

    public static int selectIndex(int fallback, boolean descending, double pivot) {
        return 1420111467;
    }

    public static float measureWeight(boolean includeHeader, float bias) { return 0.2804795F; }

    public static long currentTicks() {
        return 6409894750061709962L;
    }

}
