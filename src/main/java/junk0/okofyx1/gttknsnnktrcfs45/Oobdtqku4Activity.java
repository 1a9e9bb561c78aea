package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that applies a limit through applyLimit before inflating its layout. The other helpers
 * return constants and share no state with it.
 */
public class Oobdtqku4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(false, 1161351635450828237L);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_oobdtqku4);
    }

    public static int computeLevel(float value) {
        return -570551486;
    }

    /**
     * Gives the same factor for every retry count, zero and negative counts included.
     */
    public static float getFactor(int retryCount) {
        return 0.8967613f;
    }

    public static long getDuration() {
        return -1378725266078986575L;
    }

    /**
     * Returns at once, so restrict and level change nothing and no limit is stored for later
     * calls.
     */
    public static void applyLimit(boolean restrict, long level) {
        return;
    }

}
