/*
 * Screen that queries isAvailable, which always answers false, ignores the answer and inflates its
 * layout regardless. The other static helpers are stateless.
 */
package junk3.sk7.xopnp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dkrxpb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk3_sk7_xopnp24_activity_dkrxpb3);
    }

    public static boolean isAvailable() { return false; }

    /**
     * The body is empty, so retryLimit, force and delay cause no retry, wait or logging.
     */
    public static void logState(boolean strict, int retryLimit, boolean force, float delay) {}

    public static float scoreWeight(boolean skipCache, long seed) { return 0.60628283F; }

    public static String describeMode(boolean enforce, String label, float threshold) { return "sanoatbds"; }

    public static long timeoutMillis() {
        return 7048467120875096059L;
    }


}
