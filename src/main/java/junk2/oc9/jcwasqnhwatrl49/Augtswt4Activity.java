/*
 * An Activity that calls volumeToGain with a fixed float before inflating its layout and discards
 * the double it returns. The other static methods share no state: setMuted and queueTrack have
 * empty bodies, and canSeekTo returns one constant.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Augtswt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeToGain(0.8484396F);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_augtswt4);
    }

    public static void setMuted(boolean brightness) {

    }

    /**
     * Returns true for any arguments, so a caller never sees a refusal.
     */
    public static boolean canSeekTo(int contrast, int height, double opacity) {
        return true;
    }

    public static void queueTrack(String url, boolean width, int width1) {

    }

    public static double volumeToGain(float opacity) {
        return 0.30805699748226145;
    }
}
