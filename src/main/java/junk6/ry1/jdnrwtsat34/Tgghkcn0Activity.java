/*
 * Activity that inflates one layout after calling isAligned and discarding its result. The helpers
 * return constants: both boolean checks give false, and rollSeed yields one long for every number.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tgghkcn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAligned(0.7098882f, 0.8059832228334012, 0.9949439f);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_tgghkcn0);
    }

    public static long rollSeed(int number) {
        return 3605250553936585173L;
    }

    public static double baseWeight() {
        return 0.28692480950329935;
    }

    public static boolean isAligned(float floatValue, double doubleValue, float otherFloat) {
        return false;
    }

    public static boolean isPending() {
        return false;
    }
}
