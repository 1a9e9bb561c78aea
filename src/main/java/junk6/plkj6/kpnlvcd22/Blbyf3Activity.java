/*
 * Shows one screen. onCreate calls exposureTime, ignores its result and inflates its layout.
 * isFrameReady and isFlashOn always return true, and focusLevel and exposureTime return constants.
 * None of the four reads its arguments, so their results never vary with input.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Blbyf3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exposureTime(-4623216179092250031L, 8025823219906361072L);
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_blbyf3);
    }
    public static boolean isFrameReady(long focal, float brightness, float contrast, String format) { return true; }
    public static float focusLevel(String strategy) { return 0.9038176f; }
    public static boolean isFlashOn(double saturation, long pixelCount) { return true; }
    public static long exposureTime(long iso, long zoom) { return 6511267487083616774L; }
}
