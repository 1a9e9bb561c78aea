/*
 * Calls isMatch and then inflates the layout. isMatch reports true for any delta and version, and
 * buildSummary returns one fixed string whatever flags or floats it gets.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Noeul8Activity extends Activity {

    /**
     * Lifecycle entry point for the Noeul8 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(797841289, -8786497435142207126L);
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_noeul8);
    }

    public static boolean isMatch(int delta, long version) {
        return true;
    }

    public static String buildSummary(boolean enabled, float first, float second) {
        return "tpwu";
    }
}
