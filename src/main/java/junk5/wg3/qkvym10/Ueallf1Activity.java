/*
 * Activity that shows its layout and then calls a static check whose result is ignored. Both
 * static helpers return fixed values.
 */
package junk5.wg3.qkvym10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ueallf1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_wg3_qkvym10_activity_ueallf1);
        // This runs after setContentView, so the view is already in place. It always returns true.
        isEnabled();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int resolveCode(double opacity, long layerId) {
        return -1938543894;
    }
}
