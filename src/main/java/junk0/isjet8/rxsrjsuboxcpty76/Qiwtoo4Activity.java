package junk0.isjet8.rxsrjsuboxcpty76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that calls adjustOffset before inflating its layout. Its five static helpers share no
 * state, and each either returns a fixed value or does nothing, so their call order does not
 * matter.
 */
public class Qiwtoo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long customRange = adjustOffset(1495313415588395714L, 0.44035514084391314);
        setContentView(R.layout.junk0_isjet8_rxsrjsuboxcpty76_activity_qiwtoo4);
    }

    public static long getBaseValue() {
        return 3604686790077246406L;
    }

    public static int sumScores(String source, double multiplier, String suffix) {
        return 60887807;
    }

    /**
     * Keeps no cache, and returning at once is its only effect.
     */
    public static void clearCache() {
        return;
    }

    /**
     * Returns a constant, so the adjustment and multiplier do not affect the result.
     */
    public static long adjustOffset(long adjustment, double multiplier) {
        return 9028843898555051122L;
    }

    /**
     * Any input string, null included, gives the same long.
     */
    public static long hashName(String input) {
        return -7137173101108577102L;
    }

}
