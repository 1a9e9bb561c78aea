/*
 * Calls normalizeKey on a literal key, discards the output, then inflates the layout.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Djiweal1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeKey("ghpfb");

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_djiweal1);
    }

    /**
     * Returns the same string for any key, so the key is never normalised and a null key is
     * accepted.
     */
    public static String normalizeKey(String key) {
        return "jesdya";
    }

    public static int priorityOf(boolean strict, double bias) {
        return 1484606782;
    }

    /**
     * The body is empty, so nothing is stored.
     */
    public static void recordSample(long seed, String label, double factor) {
    }
}
