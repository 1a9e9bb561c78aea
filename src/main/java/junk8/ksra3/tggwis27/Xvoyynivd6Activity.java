/*
 * Shows one layout screen. The static helpers return fixed booleans or do nothing, and onCreate
 * calls matchPrefix before setting the content view.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xvoyynivd6Activity
        extends Activity {

    /**
     * Returns true for every input.
     */
    public static boolean checkWindow(float symbol, long total, int normalized, long weight) {
        return true;
    }

    public static void adjustBand(int offset, float index, int total) {
    }

    /**
     * Returns true even when total exceeds symbol, so no ordering is checked.
     */
    public static boolean isOrdered(long total, long symbol) {
        return true;
    }

    /**
     * Returns false for any flag, so no prefix ever matches.
     */
    public static boolean matchPrefix(String flag, float score) {
        return false;
    }

    public static boolean testLimit(float index, long offset) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Xvoyynivd6Activity.matchPrefix("kqmvwkh", 0.8667095F);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_xvoyynivd6);
    }
}
