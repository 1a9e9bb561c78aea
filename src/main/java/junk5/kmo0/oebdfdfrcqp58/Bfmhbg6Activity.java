/*
 * Shows a single layout and then calls scaleRatio, whose constant result is discarded. isEnabled
 * and isDisabled return fixed booleans and read no state, so every retry count gives the same
 * answer, zero and negative values included.
 */
package junk5.kmo0.oebdfdfrcqp58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bfmhbg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_kmo0_oebdfdfrcqp58_activity_bfmhbg6);
        scaleRatio(0.3709619341900747, 0.35759194337992306);
    }

    public static boolean isEnabled() { return true; }
    public static boolean isDisabled(int retryCount) { return false; }

    public static double scaleRatio(double baseRatio, double factor) {
        return 0.46244220632039723;
    }
}
