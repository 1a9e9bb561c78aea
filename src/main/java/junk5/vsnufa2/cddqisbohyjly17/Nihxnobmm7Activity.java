/*
 * Calls combineScore with literal inputs and ignores the float before setting the layout.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nihxnobmm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        combineScore(0.20657146F, false, true, 0.88226414F);

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_nihxnobmm7);
    }

    /**
     * Returns false every time, so callers see no capacity for any value or delta.
     */
    public static boolean hasCapacity(int value, long delta) {
        return false;
    }

    public static double measureDrift(boolean strict, float bias) {
        return 0.09322604357261732;
    }

    /**
     * Returns the same float whatever base, strict, enabled and bias are.
     */
    public static float combineScore(float base, boolean strict, boolean enabled, float bias) {
        return 0.8264642F;
    }
}
