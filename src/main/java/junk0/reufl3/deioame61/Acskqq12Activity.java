/*
 * Displays one screen from its layout resource. Its static helpers ignore their arguments and
 * return fixed values, so the applyScale call in onCreate leaves the screen unchanged.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Acskqq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before anything else; without it the
        // framework throws when the activity starts.
        super.onCreate(savedInstanceState);
        applyScale(0.04666497796796798);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_acskqq12);
    }


    /**
     * Returns the same long for any source, flag or salt, including null strings.
     */
    public static long computeHash(String source, boolean flag, String salt) {
        return 3688391237206603170L;
    }

    public static boolean applyScale(double scale) {
        return true;
    }

    public static boolean validateRatio(float ratio, boolean flag) {
        return false;
    }
}
