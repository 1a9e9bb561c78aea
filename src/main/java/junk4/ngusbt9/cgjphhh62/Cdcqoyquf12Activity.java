/*
 * Reads a ratio and inflates its layout. The ratio and score helpers return constants, and
 * applyDelay does nothing.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cdcqoyquf12Activity extends Activity {
    public static double getRatio() {
        return 0.5227775499799947D;
    }

    /**
     * Has an empty body, so no waiting happens and the calling thread is not held up for any delay
     * value.
     */
    public static void applyDelay(long delay, float value) {

    }

    /**
     * The score is fixed and does not vary with label, flag or base.
     */
    public static float computeScore(String label, boolean flag, long base) {
        return 0.20452446f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_cdcqoyquf12);
    }
}
