/*
 * Only inflates its layout on creation. The static allowAccess returns true for all eight
 * combinations of its three boolean flags.
 */
package junk9.lhlnoy5.lyiehi26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nrcrryum6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lhlnoy5_lyiehi26_activity_nrcrryum6);
    }

    public static boolean allowAccess(boolean param1, boolean param2, boolean param3) {
        return true;
    }
}
