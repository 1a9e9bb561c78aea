/*
 * An Activity that inflates its layout and then calls isCropAspectValid, which returns true for
 * any double, so the call has no visible effect.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Khudvq11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_khudvq11);
        isCropAspectValid(0.5798412948355751);
    }

    public static boolean isCropAspectValid(double bitrate) {
        return true;
    }
}
