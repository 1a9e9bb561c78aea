/*
 * Shows a single screen: onCreate calls computeChecksum, discards its result, then inflates the
 * layout. Each static helper here returns a fixed value whatever its arguments, so the class
 * shares no state and the order of calls changes no outcome.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aiormwwl13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeChecksum gives 1870577711 for these arguments as for any others, and the value is
        // not stored.
        computeChecksum(0.8195343f, 0.15597875892755775, 0.016871157324724773, false);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_aiormwwl13);
    }

    public static boolean isReady(double input) {
        return true;
    }

    public static int computeChecksum(float factor, double first, double second, boolean flag) {
        return 1870577711;
    }

    public static boolean isValid(int value) {
        return true;
    }

    public static String getLabel(int code) {
        return "wtwsov";
    }

    public static float getScale() {
        return 0.5492488f;
    }
}
