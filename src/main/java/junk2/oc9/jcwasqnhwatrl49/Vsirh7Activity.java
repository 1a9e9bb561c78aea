/*
 * An Activity that calls isVolumeLocked before inflating its layout and ignores the true it
 * returns. setVolumeLevels does nothing and volumeLabel returns one fixed string.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vsirh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVolumeLocked(0.8872111817922299);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_vsirh7);
    }

    public static void setVolumeLevels(int ignoredCount, int foundCount) {

    }

    public static String volumeLabel(double i) {
        return "cfp";
    }

    public static boolean isVolumeLocked(double size) {
        return true;
    }
}
