/*
 * Calls isAccepted, discards the result, and inflates the layout; both helpers return fixed
 * values.
 */
package junk3.qiqcp6.hpqlafnemocejb35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kowmipv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(-1136109705, 0.541694470023968, false);
        setContentView(R.layout.junk3_qiqcp6_hpqlafnemocejb35_activity_kowmipv4);
    }

    /**
     * The arguments are not averaged and the result is a constant; n is not used as a divisor, so
     * n equal to zero causes no error.
     */
    public static double averageOf(double first, double second, double third, int n) {
        return 0.5257121062148747;
    }

    /**
     * Returns false for any rate, minimum or invert.
     */
    public static boolean isAccepted(int rate, double minimum, boolean invert) {
        return false;
    }
}
