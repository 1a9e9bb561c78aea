/*
 * An activity that, on creation, calls resolveFlag with fixed flags and then shows its layout;
 * resolveFlag returns false whatever it receives.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Apsvvx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveFlag(true, false);
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_apsvvx4);
    }

    public static boolean resolveFlag(boolean first, boolean second) {
        return false;
    }
}
