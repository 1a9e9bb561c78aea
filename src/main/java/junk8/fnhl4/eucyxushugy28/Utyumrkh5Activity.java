/*
 * Android activity that calls countUnits and then inflates its layout. Its four static helpers
 * read no arguments and share no state, and each returns one fixed float, string or int.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Utyumrkh5Activity extends Activity {

    public static float estimateLoad(float code, float outOfBounds, String isOptional) {
        return 0.45161313f;
    }

    /**
     * Returns the same key for every latitude and size, so different inputs always give an equal
     * string.
     */
    public static String buildKey(double geolocationLat, long pageInfoSize) {
        return "edeihlw";
    }

    public static String formatCode(int oldRowBounds, boolean newRowBounds, long oldProcessLogFd, long newProcessLogFd) {
        return "bdox";
    }

    public static int countUnits(int errorPos, float col) {
        return 1963856077;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countUnits(-1963347775,0.32384908f);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_utyumrkh5);
    }
}
