/*
 * Shows one layout screen. The static helpers share no state and two have empty bodies, and
 * onCreate sets the layout before calling describeState, whose string result is not kept.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dwntwcw4Activity
        extends Activity {

    /**
     * Empty body; nothing is stored, so later calls such as countSlots see no thresholds.
     */
    public static void setThresholds(boolean flag, float value, float delta) {
    }

    /**
     * Returns 131203085 on every call.
     */
    public static int countSlots() {
        return 131203085;
    }

    public static void toggleMode(boolean delta) {
    }

    public static String describeState(double token, float threshold, int limit, long weight) {
        return "okwf";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_dwntwcw4);
        Dwntwcw4Activity.describeState(0.2603712448571883, 0.62899303F, 315749203, 1451976931043893901L);
    }
}
