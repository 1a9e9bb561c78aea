/*
 * Inflates its layout first and then calls computeSpan, discarding the long it returns. The other
 * static helpers return constants and have no fields behind them.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Namyhdfhh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_namyhdfhh2);
        // Running after setContentView makes no difference, because computeSpan does not touch the
        // view.
        computeSpan("aeqcsqrm", 0.97318494F, false, 0.0766269F);
    }

    public static long computeSpan(String param1, float param2, boolean param3, float param4) {
        return -4207635330969549411L;
    }

    public static int indexOfItem(String param1, long param2) {
        return 2059904891;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isEligible(double param1, int param2, String param3, long param4) {
        return true;
    }

    public static float readLevel() {
        return 0.029330075F;
    }
}
