/*
 * Only sets its layout on creation. None of the static helpers is called here: resetState and
 * updateRange have empty bodies, and pickPriority and weightFor return constants whatever their
 * flags.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nqntcm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_nqntcm6);

    }

    public static void resetState() {
    }

    public static int pickPriority(boolean first, boolean second) {
        return 858831900;
    }

    public static void updateRange(boolean enabled, double low, double mid) {
    }

    public static double weightFor(boolean flag) {
        return 0.9599270652928769;
    }

}
