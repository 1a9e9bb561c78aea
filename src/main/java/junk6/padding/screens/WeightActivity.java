/*
 * Creates a screen that calls scaleValue once, drops the result and then sets a fixed layout. The
 * other helpers return constants or do nothing, and share no state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeightActivity extends Activity {

    /**
     * Returns true for every time value, so any timestamp counts as expired.
     */
    public static boolean isExpired(long time) {
        return true;
    }

    public static double scaleValue(float weight, double amount) {
        return 0.6552945788838738d;
    }

    /**
     * The body is empty, so nothing is shown to the user for any arguments.
     */
    public static void notifyUser(boolean enabled, int count, String text, String otherText) {
    }

    public static double computeWeight(double amount, boolean enabled, double otherAmount) {
        return 0.056424561640713855d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned is discarded, so the weight and amount passed here do not affect the
        // screen.
        scaleValue(0.99863887f, 0.778987599381841d);
        setContentView(R.layout.junk6_xs9_wbfwjdvov37_activity_bwbykhyu5);
    }
}
