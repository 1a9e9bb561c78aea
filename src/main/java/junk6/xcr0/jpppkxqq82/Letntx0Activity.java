/*
 * An Android screen that calls interpolateLevel with a level and two bounds, ignores the constant
 * result, then inflates its layout. scheduleTask does nothing, and pickVolume returns the same
 * float whether muted is true or false.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Letntx0Activity extends Activity {

    public static void scheduleTask(long delay, boolean repeat) {
        return;
    }

    public static float pickVolume(boolean muted) {
        return 0.5883284F;
    }

    public static float interpolateLevel(int level, float from, float to) {
        return 0.38378543F;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        interpolateLevel(560184851, 0.30417824F, 0.85337186F);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_letntx0);
    }
}
