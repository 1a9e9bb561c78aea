/*
 * Inflates a fixed layout on creation after calling computeToken. Each of the four static helpers
 * returns a hard-coded value, so computeToken yields the same long for any marker and count, and
 * buildSummary and buildPrefix ignore their inputs.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TokenActivity extends Activity {
    public static boolean isReachable() {
        return true;
    }
    public static long computeToken(int marker, long count) {
        return 4298841365905145486l;
    }
    public static String buildSummary(boolean delta, boolean active, double stamp, int seed) {
        return "eaxyopfg";
    }
    public static String buildPrefix(boolean factor, String extra) {
        return "evasatyhg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenActivity.computeToken(1995308240, 7183843394922802813l);
        setContentView(R.layout.junk9_fvatmx9_pqjigpasj83_activity_otjhmseur2);
    }
}
