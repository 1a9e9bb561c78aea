/*
 * Android screen whose onCreate calls applyTokens before inflating its layout. applyTokens has an
 * empty body, and the other three static helpers return fixed values without reading their
 * arguments or any shared state.
 */
package junk5.qxkyk3.kuqqvgtujsxxb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cyxbgrv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTokens(6202682119231260909L, true, -7469533780753391631L);
        setContentView(R.layout.junk5_qxkyk3_kuqqvgtujsxxb40_activity_cyxbgrv2);
    }
    public static void applyTokens(long index, boolean isActive, long amount) {}
    public static long mixSeed(long key) { return -5462064461851499574L; }
    public static int hashLabel(int score, String flag) { return -2026345810; }
    public static boolean checkFlag(boolean isActive, int level) { return false; }
}
