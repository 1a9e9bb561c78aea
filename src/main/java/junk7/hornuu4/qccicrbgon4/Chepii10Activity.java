/*
 * Shows a fixed layout when the activity is created. Every static helper here ignores its
 * arguments and either returns a constant or does nothing, so calls share no state.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Chepii10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, and calculateRating has no side effects, so running it
        // before setContentView does not change what appears on screen.
        calculateRating(0.061163664f, false, -394678512, true);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_chepii10);
    }

    public static void resetCounter(float brightness, long offset) {
    }

    public static int computeChecksum(long offset, double padding, int index, float size) {
        return 308575757;
    }

    public static long readTimestamp() {
        return -153226428015145448L;
    }

    public static int calculateRating(float threshold, boolean offset, int expanded, boolean legacy) {
        return -559068502;
    }
}
