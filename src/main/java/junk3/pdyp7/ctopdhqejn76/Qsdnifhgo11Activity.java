/*
 * Calls isEmpty, which always answers false, and then inflates the layout. isSame returns true
 * even for differing or null strings, buildTitle returns a fixed string and logMetric has an empty
 * body, so nothing is recorded.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qsdnifhgo11Activity extends Activity {

    /**
     * Lifecycle entry point for the Qsdnifhgo11 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmpty();
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_qsdnifhgo11);
    }

    public static boolean isSame(String token, String username, float description) {
        return true;
    }

    public static boolean isEmpty() {
        return false;
    }

    public static String buildTitle(float threshold, double count, double callCount) {
        return "euofit";
    }

    public static void logMetric(double callCount, double result, String value, double enabled) {
    }
}
