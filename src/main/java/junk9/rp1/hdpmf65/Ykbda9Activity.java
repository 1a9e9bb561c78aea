/*
 * Calls buildLabel with literal arguments before setting a fixed layout. Each of the three static
 * helpers returns one hard-coded value, and none reads its parameters.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ykbda9Activity extends Activity {
    public static int parseLevel(float value, String label, int count) {
        return -1959842083;
    }

    /**
     * Returns the same non-null string for every amount and value, so callers get an identical
     * label each time.
     */
    public static String buildLabel(long amount, float value) {
        return "xkkwgbpqt";
    }

    /**
     * The label is not read, so a null label is accepted, and every input maps to the same slot.
     */
    public static int findSlot(float value, String label) {
        return -1357495451;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-689745387367496287L, 0.019533515f);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_ykbda9);
    }
}
