/*
 * An activity that sets its layout and then calls computeOffset. Each of its three static helpers
 * returns a fixed float or double without reading its arguments.
 */
package junk1.cwnxx1.fpsvucgv89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yedgltaxu5Activity extends Activity {
    public static float computeOffset(long bias, boolean useRawClock, long skewMs) {
        return 0.48113102F;
    }

    public static float blendValues(boolean useRawClock, float bias, float plain) {
        return 0.81752497F;
    }

    public static double deriveRate(int sampleRateHz, boolean debug) {
        return 0.011149529323932872;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cwnxx1_fpsvucgv89_activity_yedgltaxu5);
        // The returned float is discarded, and the two negative longs are never read, so they
        // cannot overflow anything.
        computeOffset(-7196566040810280203L, false, -8026733211938395937L);
    }
}
