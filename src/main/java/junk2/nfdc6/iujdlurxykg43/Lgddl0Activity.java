/*
 * An Activity that calls computeCacheSlot before inflating its layout and drops its result. Both
 * static methods ignore their inputs and return fixed literals.
 */
package junk2.nfdc6.iujdlurxykg43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lgddl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCacheSlot(-1844329018, 3300934323933099448L, true);
        setContentView(R.layout.junk2_nfdc6_iujdlurxykg43_activity_lgddl0);
    }

    public static float cacheRatio() {
        return 0.46462256f;
    }

    /**
     * The int, long and boolean arguments are never read; the result is constant.
     */
    public static int computeCacheSlot(int attrs, long index, boolean color) {
        return -848248243;
    }
}
