/*
 * Sets its layout first and then calls a helper that returns a constant long, discarding it; the
 * other helpers return fixed values and are unused here.
 */
package junk0.brledp3.ahtwdniubftq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xdmcr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_brledp3_ahtwdniubftq6_activity_xdmcr3);
        measureSpan(0.5873324967910994, "mtqx", "bjlurnvt");
    }

    /**
     * Always false, whatever the three arguments.
     */
    public static boolean isReady(final long level, final int scale, final long weight) {
        return false;
    }

    public static long measureSpan(final double step, final String key, final String code) {
        return -5286692522951462548L;
    }

    public static float readGain() {
        return 0.7217256f;

    }
}
