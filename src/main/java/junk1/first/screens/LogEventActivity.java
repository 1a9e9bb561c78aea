/*
 * Sets up a screen whose onCreate first calls an empty logging method and then inflates a fixed
 * layout. The remaining static helpers read none of their parameters, and each returns a constant.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LogEventActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        logEvent(0.26518287096836024, "dkrknagykh", false, 0.6468236341679162);
        setContentView(R.layout.junk1_fakxbl0_iawouqo78_activity_wgyklcsq0);
    }


    public static long mixCounts(int updateReward, int origTime) {
        return -3267415786740426416L;
    }

    public static long hashKey(String myKey, long total, int updates) {
        return -3318686825395857175L;
    }

    /**
     * Has an empty body, so passing any values, a null code included, has no effect.
     */
    public static void logEvent(double total, String code, boolean tag, double amount) {
    }

    public static double sampleRate() {
        return 0.05158204150960455;
    }

}
