/*
 * An Android screen whose onCreate calls toPercent, discards the float it returns, then sets its
 * layout. None of the four helpers read their arguments; clampValue, for instance, returns the
 * same double whatever bounds are passed.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cagjebm5Activity extends Activity {

    public static void resetCounters(double u, long m, float q, boolean g) {
        return;
    }

    public static double clampValue(double value, int d, double f) {
        return 0.5110636508102933;
    }

    public static float smoothSignal(float j) {
        return 0.06604117F;
    }

    public static float toPercent(double m) {
        return 0.1506533F;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        toPercent(0.4665468000038743);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_cagjebm5);
    }
}
