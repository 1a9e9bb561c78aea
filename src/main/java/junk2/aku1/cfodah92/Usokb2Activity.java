/*
 * Displays a fixed layout after a call to buildKey whose string is discarded; encodeName and
 * buildKey return constant strings whatever the arguments, and resetCounters returns at once
 * without touching any state.
 */
package junk2.aku1.cfodah92;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Usokb2Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false, 0.89061296f, -1416260590, 827018966);
        this.setContentView(R.layout.junk2_aku1_cfodah92_activity_usokb2);
    }

    public static String encodeName(int id) {
        return "wjoawfsk";
    }

    public static void resetCounters(long timestamp, double scale, long offset) {
        return;
    }

    public static String buildKey(boolean flag, float weight, int version, int count) {
        return "eqtcgtjsrb";
    }
}
