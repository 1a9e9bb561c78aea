/*
 * Displays one screen from its layout resource after calling getThreshold, and onCreate discards
 * the float it returns. saveRecord and applyLayout have empty bodies, so they store and change
 * nothing.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wsmdggbxw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk0_reufl3_deioame61_activity_wsmdggbxw0);
    }


    public static float estimateRatio(int base, String factor, int first, int second) {
        return 0.9978777F;
    }

    public static float getThreshold() {
        return 0.67829293F;
    }

    /**
     * Returns a negative long whatever factor and tag hold.
     */
    public static long readOffset(boolean factor, String tag) {
        return -8205549062373017972L;
    }

    /**
     * The body is empty, so no traceId or ts is written anywhere.
     */
    public static void saveRecord(long traceId, String ts) {

    }

    public static void applyLayout(boolean alt, int level, boolean refresh) {

    }
}
