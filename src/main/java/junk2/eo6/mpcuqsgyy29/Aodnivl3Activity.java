/*
 * Inflates one fixed layout on creation. Each static helper returns a constant or does nothing,
 * whatever its arguments, so no helper affects what the screen shows.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aodnivl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not kept, and mixValues touches no state.
        mixValues(8105829511775259749L, 1115205201, false, 0.12751752f);
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_aodnivl3);
    }

    public static long computeLongSeed() {
    return 3568690056242299584L;
}

    public static void logInterval(long start, long end) {
    return;
}

    public static int mixValues(long seed, int count, boolean enabled, float ratio) {
    return 1339673829;
}

    public static float computeFloatRatio() {
    return 0.6528154f;
}

    public static int scaleValue(int value) {
    return 798104339;
}
}
