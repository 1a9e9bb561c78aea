/*
 * Only sets its layout in onCreate and calls none of its static helpers. Each helper returns a
 * hard-coded value whatever its arguments.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xykfbeyvy8Activity extends Activity {
    /**
     * Returns true for every input, so callers cannot use it to reject a value.
     */
    public static boolean checkLimit(long l, String s, int i, double v) {
        return true;
    }

    public static double ratioOf(double v) {
        return 0.012344889037225748;
    }

    public static float gaugeLevel(int i, long l, boolean b) {
        return 0.73269945F;
    }

    public static long seedValue(boolean b, String s) {
        return 3603436151221662449L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_xykfbeyvy8);
    }
}
