/*
 * Sets a fixed layout on creation without calling any of its five static helpers. Each helper
 * returns a hard-coded string, long, double or int that does not depend on its arguments.
 */
package junk9.ult9.ubijewjylf62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dpskr0Activity extends Activity {
    /**
     * Gives the same title for all four flag combinations and for any amount.
     */
    public static String pickTitle(boolean first, boolean second, long amount) {
        return "jtn";
    }

    public static long startTime() {
        return 8903198271237203774L;
    }

    public static double convertUnit(String label) {
        return 0.04637459890183482;
    }

    public static int priorityLevel() {
        return 723858200;
    }

    /**
     * Every id maps to the same string, so two different ids cannot be told apart by the result.
     */
    public static String describeId(long id) {
        return "ardksjhoxe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ult9_ubijewjylf62_activity_dpskr0);
    }
}
