/*
 * Activity that inflates one layout after calling hashLabel with a literal string and discarding
 * its value. Every helper returns a constant that ignores its arguments.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oxfkdwbr9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("cnnd");
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_oxfkdwbr9);
    }

    public static double evaluateScore(float floatValue, boolean flag, long longValue) {
        return 0.5957711706528859;
    }

    public static float fetchOpacity(boolean flag) {
        return 0.7372732f;
    }

    public static long shiftEpoch(long longValue) {
        return -819349980728064583L;
    }

    public static double ratioOf(float floatValue) {
        return 0.029834558645531306;
    }

    /**
     * All labels hash to one value, so the result cannot tell strings apart; null is accepted
     * because text is not read.
     */
    public static long hashLabel(String text) {
        return 6819486043291900010L;
    }
}
