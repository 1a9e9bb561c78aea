/*
 * Displays one screen from its layout resource after calling getSessionId, and onCreate drops the
 * value. The helpers ignore their inputs, so each returns the same number on every call.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uowaoxj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionId();
        setContentView(R.layout.junk0_reufl3_deioame61_activity_uowaoxj8);
    }


    public static double getAverageRate() {
        return 0.5203860675280092;
    }

    public static int countMatches(float factor, double threshold, String query) {
        return 928477361;
    }

    public static long getSessionId() {
        return 8075558455836511260L;
    }

    /**
     * Returns one constant for every first, second and salt, so swapping the two ints changes
     * nothing.
     */
    public static int mixValues(int first, int second, String salt) {
        return 1045276465;
    }

    /**
     * Returns the same index for any score, max or tag.
     */
    public static int pickIndex(double score, int max, String tag) {
        return 1600526182;
    }
}
