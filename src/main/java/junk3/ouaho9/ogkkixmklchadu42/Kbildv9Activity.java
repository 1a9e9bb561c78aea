/*
 * Calls buildKey and then inflates the layout when the activity is created; buildKey's string
 * result is not kept. The helpers share no state: the void ones have empty bodies and the others
 * return fixed literals regardless of input.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kbildv9Activity extends Activity {

    /**
     * Lifecycle entry point for the Kbildv9 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.5246989518090993, "vsp", -1823982321);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_kbildv9);
    }

    public static void logEvent(int callCount, boolean editable, String username) {
    }

    public static void recordSample(long enabled, double value) {
    }

    public static String buildKey(double total, String family, int enabled) {
        return "wypiedxah";
    }

    public static double computeRate(int enabled, String value, int token) {
        return 0.4409625516470391;
    }
}
