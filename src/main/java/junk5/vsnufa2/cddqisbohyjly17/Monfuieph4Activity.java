/*
 * Inflates its layout before calling describeLevel and discarding the result. Each static helper
 * returns a literal and none reads another's output, so defaultLevel is never passed to
 * describeLevel and summarize never uses defaultLabel.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Monfuieph4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_monfuieph4);
        describeLevel(0.30114836F, false);
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean isActive(boolean flag) {
        return true;
    }

    public static String summarize(boolean flag, double ratio, String label, long stamp) {
        return "jcnfqnq";
    }

    public static float defaultLevel() {
        return 0.80927956F;
    }

    public static String describeLevel(float level, boolean flag) {
        return "bysqaweyva";
    }

    public static String defaultLabel() {
        return "hjncx";
    }
}
