/*
 * Calls dispatchNotice with fixed arguments before inflating the layout; dispatchNotice does
 * nothing, so the force and dryRun flags have no effect.
 */
package junk5.kmo0.oebdfdfrcqp58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Shxhfpvix4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dispatchNotice(true, "ivwe", 0.64721143F, true);

        setContentView(R.layout.junk5_kmo0_oebdfdfrcqp58_activity_shxhfpvix4);
    }

    public static void dispatchNotice(boolean force, String channel, float weight, boolean dryRun) {

    }

    /**
     * Accepts every combination, a null channel included, because it returns true without checking
     * anything.
     */
    public static boolean isValidEntry(float weight, boolean strict, String channel) {
        return true;
    }
}
