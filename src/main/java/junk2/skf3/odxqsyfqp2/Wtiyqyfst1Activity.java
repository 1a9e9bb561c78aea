/*
 * An activity that calls getCount, discarding the result, before setting its layout; its static
 * helpers take names and numbers but return fixed values without reading them.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wtiyqyfst1Activity extends Activity {
    public static double getRate(String name) {
        return 0.057846191683413095;
    }

    /**
     * Returns true for any name and value, so it never rejects input.
     */
    public static boolean checkValue(String name, float value) {
        return true;
    }

    /**
     * Yields one constant index regardless of its three arguments.
     */
    public static int getIndex(String first, double ratio, String second) {
        return 1905200210;
    }

    /**
     * Does not compute a count from start and end; it always returns the same int.
     */
    public static int getCount(float ratio, long start, long end) {
        return 1102614647;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(0.34778476f, 8688356046768319556L, 8145344473859750602L);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_wtiyqyfst1);
    }
}
