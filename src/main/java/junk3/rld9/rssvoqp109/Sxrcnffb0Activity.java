/*
 * onCreate only inflates one layout and calls no helper. The static helpers prepare, read, freq,
 * trim and grab keep no state, and each returns a constant that ignores every argument.
 */
package junk3.rld9.rssvoqp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sxrcnffb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rld9_rssvoqp109_activity_sxrcnffb0);
    }

    public static long prepare(long seed,float factor) {
        return -3768868684528814336L;
    }

    public static String read() {
        return "mpmebdc";
    }

    /**
     * The three booleans and seed are not read, so every combination of flags gives the same int.
     */
    public static int freq(boolean flag,boolean enabled,long seed,boolean strict) {
        return 534678473;
    }

    public static float trim(String text) {
        return 0.41206098F;
    }

    /**
     * No array is indexed, so any index, negative or large, returns the same float.
     */
    public static float grab(int index) {
        return 0.48447478F;
    }
}
