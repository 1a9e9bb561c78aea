/*
 * Activity whose onCreate calls super, then constantInt, then inflates its layout. Each static
 * helper either returns one fixed value or does nothing, and none reads its arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Padding6Activity extends Activity {

    public static long constantLong() {
        return -8184775304321828133L;
    }

    /**
     * The body is empty, so any mix of double, text and flags, null included, is accepted without
     * effect.
     */
    public static void ignoreValues(double amount, String text, boolean firstFlag, boolean secondFlag) {
    }

    public static boolean constantFlag(String text) {
        return true;
    }

    public static int constantInt(double amount) {
        return -997207460;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt(0.7896590737151673d);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_rvbpdqu6);
    }
}
