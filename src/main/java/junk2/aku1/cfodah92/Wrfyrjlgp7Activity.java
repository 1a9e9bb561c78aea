/*
 * Shows a fixed layout after calling makeMessage and dropping its string; the float and string
 * helpers return constants independent of their arguments, and logEvent and clearBuffer return
 * immediately, so nothing is logged or cleared and no state is shared.
 */
package junk2.aku1.cfodah92;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Wrfyrjlgp7Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeMessage(0.4432912f);
        this.setContentView(R.layout.junk2_aku1_cfodah92_activity_wrfyrjlgp7);
    }

    public static float getOpacity() {
        return 0.7919223f;
    }

    public static float sampleRate(double ratio, boolean enabled, long seed, long seed2) {
        return 0.82173336f;
    }

    public static String makeMessage(float factor) {
        return "jaqspgmgw";
    }

    public static void logEvent(float init, boolean mode, String label, double ratio) {
        return;
    }

    public static void clearBuffer(float clear) {
        return;
    }
}
