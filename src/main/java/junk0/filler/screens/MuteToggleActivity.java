/*
 * An Android screen that calls toggleMute(true) in onCreate before showing its layout. The class
 * has no fields, so repeated creation has no cumulative effect.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MuteToggleActivity extends Activity {

    public static boolean checkEligibility(int limit, double drift, long windowSec, boolean enforce) {
        return true;
    }

    public static float pickOffset(boolean forward, float offset) {
        return 0.9115109F;
    }

    public static float blendSample(double left, int index, double right) {
        return 0.95573664F;
    }

    /**
     * Returns at once without storing the flag, so muting here leaves nothing that later code can
     * read.
     */
    public static void toggleMute(boolean muted) {
        return;
    }

    public static double computeRate(long elapsedMs, float baseRate) {
        return 0.1282970904891737;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMute(true);
        setContentView(R.layout.junk0_uidwtk0_lgmxcmw27_activity_ouddh2);
    }
}
