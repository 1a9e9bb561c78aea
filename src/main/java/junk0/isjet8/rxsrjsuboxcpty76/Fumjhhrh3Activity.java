package junk0.isjet8.rxsrjsuboxcpty76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that asks calculateDelay for a delay before inflating its layout. Each static helper
 * either returns at once or returns a fixed number, whatever flags, names or multipliers it
 * receives.
 */
public class Fumjhhrh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long milli = calculateDelay(1874018996, true);
        setContentView(R.layout.junk0_isjet8_rxsrjsuboxcpty76_activity_fumjhhrh3);
    }

    public static void logEvent(String name, long duration, float cost) {
        return;
    }

    public static int pickCount(boolean throttle, boolean reset, boolean trace) {
        return 1355763796;
    }

    /**
     * Returns a constant rather than reading a clock.
     */
    public static long getTimestamp() {
        return -2062546120889752117L;
    }

    /**
     * The large multiplier from onCreate cannot overflow here because the result is a constant
     * long.
     */
    public static long calculateDelay(int multiplier, boolean urgent) {
        return 4357174280521370453L;
    }

}
