/*
 * Android activity whose onCreate calls flushQueue before setting its layout. None of its static
 * helpers touch shared state: the void ones have empty bodies, and the others return constants
 * whatever the input.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Klramyw12Activity extends Activity {

    public static void setFlag(boolean recreate) {

    }

    /**
     * Returns the same int for any numElements, zero or negative included.
     */
    public static int pickIndex(int numElements, double minGapSize, long extraWorkoutDescription) {
        return 237771095;
    }

    public static boolean isVisible() {
        return false;
    }

    public static double scoreEntry(boolean isRepeat, float factorAngle, String iterator) {
        return 0.42013548761455144;
    }

    public static void flushQueue() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue();
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_klramyw12);
    }
}
