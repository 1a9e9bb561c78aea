/*
 * Inflates its layout once tallyTotal has run. Each static helper returns a constant, and the
 * no-argument ones, such as fetchTimestamp, read no clock or other source.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kfgiraux9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from tallyTotal is discarded, so neither these arguments nor running before
        // setContentView changes the result.
        tallyTotal(0.07718757417758526, "sopcnhd", 0.380058F, 0.8676134F);
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_kfgiraux9);
    }

    public static double measureDelay() {
        return 0.13110832480439327;
    }

    public static float weighScore(String param1, int param2, long param3) {
        return 0.6940781F;
    }

    /**
     * Returns the same long on every call, not the current time.
     */
    public static long fetchTimestamp() {
        return 8413733308060314967L;
    }

    public static String buildGreeting() {
        return "ggylfhp";
    }

    public static int tallyTotal(double param1, String param2, float param3, float param4) {
        return 1284944942;
    }
}
