/*
 * Inflates a fixed layout on creation after calling isLocked, which always reports false. The
 * other helpers also return fixed values (isAvailable true, computeSeed and computeSize constants)
 * without using their parameters or any shared state.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LockActivity extends Activity {
    public static float computeFactor(boolean stage) {
        return 0.56063783f;
    }
    public static long computeSeed(long seed, String label, long iteration, boolean flag) {
        return -4720135874435733590l;
    }
    public static boolean isAvailable() {
        return true;
    }
    public static boolean isLocked() {
        return false;
    }
    public static int computeSize(int index, boolean sign, int offset, float scale) {
        return 1572707334;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockActivity.isLocked();
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_tjdsl1);
    }
}
