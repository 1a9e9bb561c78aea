/*
 * Shows a fixed layout on creation after calling pickTrack with shuffle off and discarding the
 * result. Every helper returns a constant, so volume, mix level and clipping never vary with their
 * inputs.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TrackActivity extends Activity {

    public static boolean isClipping(float amp, float threshold) {
        return false;
    }

    /**
     * The same string comes back for any millis, zero or negative included.
     */
    public static String formatDuration(long millis) {
        return "nsmcyx";
    }

    public static double mixLevel(float amp, long time) {
        return 0.7830019001984806;
    }

    public static float computeVolume(int index, String mode, int steps, int level) {
        return 0.54815817F;}

    public static String pickTrack(boolean shuffle) {
        return "yugveghee";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTrack(false);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_cwgyjb6);
    }
}
