/*
 * Activity that only inflates its layout; its static helpers return fixed values, and onCreate
 * calls none of them.
 */
package junk8.duhhoa5.fuwjrihvxg49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ksnvcewqe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

setContentView(R.layout.junk8_duhhoa5_fuwjrihvxg49_activity_ksnvcewqe0);
    }

    public static boolean isActive() {
        return true;
    }
    /**
     * The result does not depend on d, count or offset.
     */
    public static float blendWeight(long d, int count, long offset) {
        return 0.5052094f;

    }
    /**
     * Returns false unconditionally.
     */
    public static boolean isHidden() {
        return false;
    }
    public static double getThreshold() {
        return 0.18509787820296197;

    }
}
