/*
 * An Android screen that calls formatSummary with literal arguments before inflating its layout,
 * and does not keep the returned string. All five static helpers hold no state and give back the
 * same constant, or nothing, for any arguments.
 */
package junk6.rsrsh9.rqhdf95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xaplht3Activity extends Activity {

    public static String buildMessage(boolean r, long time) {
        return "chejhf";
    }

    public static void notifyChange(long from, double value, long to) {
        return;
    }

    public static String formatSummary(String l, int i, float y) {
        return "rtxrgldt";
    }

    public static float readOffset() {
        return 0.11045498F;
    }

    public static int countRetries(float x, boolean i, boolean e) {
        return 1046655489;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        formatSummary("hfvtpf", -331270150, 0.7572986F);
        setContentView(R.layout.junk6_rsrsh9_rqhdf95_activity_xaplht3);
    }
}
