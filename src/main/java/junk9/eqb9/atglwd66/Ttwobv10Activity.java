/*
 * Inflates its layout after reading a priority that is then discarded. Every static helper returns
 * a literal and uses none of its parameters.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ttwobv10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPriority();
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_ttwobv10);
    }

    public static double computeChecksum(long param1, int param2, String param3) {
        return 0.16535685780597698;
    }

    /**
     * Returns false for both true and false input, so the argument is not inverted.
     */
    public static boolean toggleFlag(boolean param1) {
        return false;
    }

    public static float readPriority() {
        return 0.8701639F;
    }

    public static double scaleBy(int param1, float param2) {
        return 0.06787159952695343;
    }

    public static double blendValue(boolean param1, boolean param2, long param3, float param4) {
        return 0.7827222029286393;
    }
}
