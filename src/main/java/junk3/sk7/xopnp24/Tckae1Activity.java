/*
 * Screen that only inflates its layout on creation; its static helpers are not invoked by onCreate
 * and keep no state.
 */
package junk3.sk7.xopnp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tckae1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sk7_xopnp24_activity_tckae1);
    }

    public static void registerKey(String tag, long multiplier) {}

    /**
     * The checksum ignores payload, so a null or empty payload yields the same value.
     */
    public static long computeChecksum(String payload, boolean mirror, long base, long offset) {
        return -6326794133774608711L;
    }


}
