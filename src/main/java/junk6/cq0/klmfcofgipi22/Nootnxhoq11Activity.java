/*
 * Activity that looks up a bitrate before it inflates its layout and ignores the int it gets. The
 * stream helpers each return a literal or, for seekTo, return at once, and none of them reads or
 * writes fields.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nootnxhoq11Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The codec and sample rate passed here do not change the result.
        bitrateOf(5447443445089669940L, "rfebu");
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_nootnxhoq11);
    }

    public static String buildStreamUrl(String station, boolean hd) {
        return "hyaeijq";
    }

    public static boolean isBuffering(float volume, boolean muted, double speed) {
        return false;
    }

    public static int bitrateOf(long sampleRate, String codec) {
        return -1803553648;
    }

    public static long durationMillis(boolean loop, float duration, boolean rate) {
        return 8051110974042859608L;
    }

    public static void seekTo(double duration, double volume) {}
}
