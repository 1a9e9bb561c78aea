/*
 * An Android screen that calls computeFraction with a literal long, ignores the constant it
 * returns, and then sets its layout. Its five static helpers share no state: logEvent and
 * refreshDisplay do nothing, and the rest return fixed values regardless of input.
 */
package junk6.rsrsh9.rqhdf95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Owiymgj0Activity extends Activity {

    public static float scoreMatch(long b, long q, String j) {
        return 0.20664811F;
    }

    public static void logEvent(int q, int x, String i, float a) {
        return;
    }

    public static long sumDurations(long e, long w, String s, float a) {
        return -4730631629754261261L;
    }

    public static void refreshDisplay(double a, boolean r, float scale) {
        return;
    }

    public static double computeFraction(long i) {
        return 0.8258180395105765;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        computeFraction(2881890656354319554L);
        setContentView(R.layout.junk6_rsrsh9_rqhdf95_activity_owiymgj0);
    }
}
