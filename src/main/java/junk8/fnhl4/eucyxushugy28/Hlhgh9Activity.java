/*
 * Android activity whose onCreate calls logEvent before setting its layout. The static helpers
 * keep no shared state, logEvent does nothing with its arguments, and the rest return constants.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hlhgh9Activity extends Activity {

    public static double adjustLevel(double durationMillis) {
        return 0.9649101224917678;
    }

    public static int getCount() {
        return -1072922284;
    }

    /**
     * Returns false for every errno value, zero included.
     */
    public static boolean isReady(int errno) {
        return false;
    }

    public static void logEvent(String step, long firstDayOfNewRows, long extraWorkoutMillis, int blocksSize) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("pbjnj",7704930198516882338L,3436039402398099964L,-555645989);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_hlhgh9);
    }
}
