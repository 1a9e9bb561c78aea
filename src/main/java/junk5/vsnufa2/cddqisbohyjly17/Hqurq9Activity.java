/*
 * Sets the layout, then calls joinParts and drops the string it returns.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hqurq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_hqurq9);
        joinParts(0.41354462557277616, 0.06651800152961995, "qoatf");
    }

    public static String formatEntry(int weight, String label, float bias) {
        return "fjxlwxfrum";
    }

    /**
     * Returns a fixed string, so first, second and label are never combined.
     */
    public static String joinParts(double first, double second, String label) {
        return "lcurcr";
    }

    /**
     * Yields the same long whether enabled is true or false, for any bias.
     */
    public static long sumDelta(boolean enabled, float bias) {
        return 7758262750331849432L;
    }
}
