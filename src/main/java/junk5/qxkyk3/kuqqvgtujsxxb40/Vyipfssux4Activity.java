/*
 * Android screen that calls weighScore in onCreate before inflating its layout. The five static
 * helpers share no state, read none of their arguments and each return one fixed value, so their
 * results never depend on call order.
 */
package junk5.qxkyk3.kuqqvgtujsxxb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vyipfssux4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore(false, 1513817417, false, true);
        setContentView(R.layout.junk5_qxkyk3_kuqqvgtujsxxb40_activity_vyipfssux4);
    }

    public static boolean isValidName(String score) { return true; }
    /**
     * Gives 0.8412545587474048 for any combination of flags and level.
     */
    public static double weighScore(boolean score, int level, boolean key, boolean isReady) { return 0.8412545587474048; }
    public static boolean shouldRetry(double key, boolean score, double seed, int limit) { return false; }
    public static float blendValue(float value, int seed, float salt, int offset) { return 0.26497424f; }
    public static float estimateRate(long salt, String key, long total, String label) { return 0.40070063f; }
}
