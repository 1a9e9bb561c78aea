/*
 * Displays one layout. The five static helpers return constants and share no state, and onCreate
 * calls readVersion before setting the content view.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rscnjdmm1Activity
        extends Activity {

    /**
     * Returns -243196861 on every call.
     */
    public static int readVersion() {
        return -243196861;
    }

    public static String textOf(double level) {
        return "ikdqdkht";
    }

    /**
     * Returns true for every code, including zero and negative ones.
     */
    public static boolean isEnabled(int code) {
        return true;
    }

    /**
     * Returns true for any pair, a null count included, so no input is rejected.
     */
    public static boolean validatePair(String count, long key, boolean weight, boolean delta) {
        return true;
    }

    public static double ratioFor(double key) {
        return 0.15026043341036344;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Rscnjdmm1Activity.readVersion();
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_rscnjdmm1);
    }
}
