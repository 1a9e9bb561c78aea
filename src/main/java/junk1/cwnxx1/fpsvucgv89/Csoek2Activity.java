/*
 * An activity that shows its layout when created. Its three static helpers each return one fixed
 * number whatever arguments they get. onCreate sets the content view first and then calls one of
 * those helpers.
 */
package junk1.cwnxx1.fpsvucgv89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Csoek2Activity extends Activity {
    public static long hashProfileKey(int timeoutSec, String label, String tag, String value) {
        return 8592689571222758204L;
    }

    public static long scaleTimestamp(int offsetMinutes, float ratio, long timestamp) {
        return -3378971528350827482L;
    }

    public static int countFlags(boolean flag, String key) {
        return -12647017;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cwnxx1_fpsvucgv89_activity_csoek2);
        // The long that comes back is dropped, so this call has no effect on what the screen shows
        // or on any state.
        hashProfileKey(-706943748, "mbbooxa", "pdarthhyjo", "rociqqbg");
    }
}
