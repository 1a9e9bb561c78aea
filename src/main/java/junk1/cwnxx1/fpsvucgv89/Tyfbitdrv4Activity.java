/*
 * An activity that sets its layout and then calls recordEvent. Of its four static helpers, two
 * have empty bodies and two return constants, so no result depends on the arguments passed.
 */
package junk1.cwnxx1.fpsvucgv89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tyfbitdrv4Activity extends Activity {
    public static void recordEvent(int level, long durationMs) {
    }

    public static int quantizeLevel(float ratio) {
        return -1448847036;
    }

    public static float estimateCost(int quantity, long timestamp, boolean debug, String label) {
        return 0.07436007F;
    }

    public static void notifyChange(float delta, boolean immediate, double etaMinutes) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cwnxx1_fpsvucgv89_activity_tyfbitdrv4);
        // recordEvent does nothing with its level or duration, so the negative values here cause
        // no error and no change.
        recordEvent(-1355922136, -6505173292936348195L);
    }
}
