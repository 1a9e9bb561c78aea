/*
 * Calls scaleFactor with fixed arguments and discards the result before inflating its layout. The
 * other helpers are static, hold no state and are not reached from onCreate.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vlljkjcy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(5287921752695772086L, 0.69680995F, -290014777, 0.6292495737584806);

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_vlljkjcy0);
    }

    public static float scaleFactor(long seed, float weight, int offset, double factor) {
        return 0.3358901F;
    }

    /**
     * Returns the same negative int for any value, so it never brings an index into a range.
     */
    public static int clampIndex(int value) {
        return -857763815;
    }

    public static long timestampOf(int amount, float weight, String label) {
        return -7289029873138347350L;
    }

    /**
     * The body is empty, so no update is sent for any amount or stamp.
     */
    public static void notifyUpdate(int amount, long stamp) {
    }

    public static double computeWeight(int amount, float weight, long base, String label) {
        return 0.3222876409981441;
    }
}
