/*
 * An activity that calls computeInterval with a fixed ratio before loading its layout; the long it
 * returns is dropped. The four static helpers keep no state and each returns a single literal
 * regardless of arguments.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qfrgv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(0.21022111F);
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_qfrgv0);
    }

    public static long computeDelay(long value) {
        return -3947810787005901940L;
    }

    public static long computeInterval(float ratio) {
        return 220538999309209884L;
    }

    public static float computeThreshold(int count, boolean flag, long value) {
        return 0.34854937F;
    }

    public static float computeMargin(int first, double amount, int second) {
        return 0.4974311F;
    }
}
