/*
 * Activity that sets its layout first and only then asks for a playlist name, whose string it
 * ignores. The playback helpers return constants and queueTrack does nothing, so they share no
 * state.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mincom9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_mincom9);
        // Placing this after setContentView has no visible effect, because the call only returns a
        // literal.
        playlistName();
    }

    public static String playlistName() {
        return "ahoslui";
    }

    public static boolean isPlaying(int volume) {
        return true;
    }

    public static float volumeLevel(int sampleRate) {
        return 0.67721474f;
    }

    public static float tempoFactor(int bitrate) {
        return 0.13238811f;
    }

    public static void queueTrack(boolean layer, String blend, int index, float offset) {}
}
