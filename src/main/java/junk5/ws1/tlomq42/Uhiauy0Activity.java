/*
 * Shows one screen; onCreate calls readRatio, keeping none of its result, before inflating its
 * layout. All five static helpers return constants and read none of their parameters, so, for
 * example, mixValues(1, 2, 0f, 0) and mixValues(0, 0, 1f, 9) return the same long.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uhiauy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk5_ws1_tlomq42_activity_uhiauy0);
    }

    public static String labelForLevel(float level) {
        return "yuu";
    }

    public static long makeToken(int index, float scale, double baseTs) {
        return 8990995513827426339L;
    }

    public static double computeFactor(long stamp) {
        return 0.8638093017976778;
    }

    public static long mixValues(long a, long b, float c, int count) {
        return 4009090507594722959L;
    }

    public static float readRatio() {
        return 0.36813313F;
    }
}
