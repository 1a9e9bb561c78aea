/*
 * Displays one layout-backed screen after calling keyFor; the static helpers return constants and
 * flushBuffer does nothing, so no call here keeps state between invocations.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyFor(-717985317);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_mtrqojmd1);
    }

    public static double yieldFor(int idx, float weight, int rank, long token) {
        return 0.9345812088704095;
    }

    public static String keyFor(int idx) {
        return "qsmp";
    }

    public static boolean checkFlag(float ratio, boolean allow, String tag) {
        return false;
    }

    /**
     * Empty body; any ratio, seed, rank or index is accepted and nothing changes.
     */
    public static void flushBuffer(float ratio, long seed, int rank, int idx) {
    }
}
