/*
 * Activity that calls a void alert helper with fixed arguments and then shows its layout. The
 * helper's body is empty, so the call changes nothing.
 */
package junk5.xk3.qqfntnntiyj56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lbsasdks0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scheduleAlert(-1323274284, 0.11461976766495563, 0.3832296f);
        setContentView(R.layout.junk5_xk3_qqfntnntiyj56_activity_lbsasdks0);
    }

    public static void scheduleAlert(int triggerTime, double volume, float sensitivity) {}
}
