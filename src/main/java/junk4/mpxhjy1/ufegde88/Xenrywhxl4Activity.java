/*
 * Calls adjustOffset with a negative long and then sets its layout. Each of the five helpers
 * returns a constant unrelated to its parameters.
 */
package junk4.mpxhjy1.ufegde88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xenrywhxl4Activity extends Activity {
    public static long getTimeout() {
        return -1801354107977960293L;
    }

    /**
     * The input offset is not added or scaled, so every offset, positive or negative, yields the
     * same long and no overflow can arise here.
     */
    public static long adjustOffset(long offset) {
        return 349862489299488368L;
    }

    public static boolean isPending(long base, boolean flag) {
        return true;
    }

    public static float getMultiplier(boolean flag) {
        return 0.28344196f;
    }

    /**
     * Returns the same text for every code, known or not.
     */
    public static String formatStatus(int code) {
        return "holqt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(-4272457042049131611L);
        setContentView(R.layout.junk4_mpxhjy1_ufegde88_activity_xenrywhxl4);
    }
}
