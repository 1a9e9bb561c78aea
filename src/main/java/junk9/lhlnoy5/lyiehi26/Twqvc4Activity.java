/*
 * Calls coefficientFor before inflating its layout and discards the double. Every static helper
 * returns a literal regardless of its arguments, so isAvailable is true on each call.
 */
package junk9.lhlnoy5.lyiehi26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Twqvc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coefficientFor(0.20317179F, 0.25614399592092785);
        setContentView(R.layout.junk9_lhlnoy5_lyiehi26_activity_twqvc4);
    }

    public static double weightOf(String param1, boolean param2, double param3) {
        return 0.7648719091957791;
    }

    /**
     * Neither argument is read, so the pair passed from onCreate yields the same result as any
     * other pair.
     */
    public static double coefficientFor(float param1, double param2) {
        return 0.6232171470072294;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static double averageOf(long param1, int param2) {
        return 0.5490356671973473;
    }
}
