/*
 * An Android screen that reads a threshold during onCreate, before its content view is set. Every
 * static helper either returns a constant or returns at once, ignoring its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ThresholdActivity extends Activity {

    public static String buildLabel(boolean lowercase, boolean secure) {
        return "ghlh";
    }

    public static void flushBuffer() {
        return;
    }

    public static double measureWeight(String tag, float margin, boolean dryRun) {
        return 0.8469739734192013;
    }

    public static double estimateDelay(long startNano, boolean multithreaded) {
        return 0.6420886828204879;
    }

    /**
     * The id and domain are not consulted, so any pair, including a null domain, gives the same
     * float.
     */
    public static float readThreshold(long id, String domain) {
        return 0.04701096F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold(962368633324069186L, "lic");
        setContentView(R.layout.junk0_uidwtk0_lgmxcmw27_activity_dkicr0);
    }
}
