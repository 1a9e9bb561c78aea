/*
 * Calls clampLevel and discards its result before the layout is set.
 */
package junk5.rt9.eprehkv20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lxusv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampLevel(0.6123442651112603, -5695718839472293501L);

        setContentView(R.layout.junk5_rt9_eprehkv20_activity_lxusv1);
    }

    /**
     * Returns one float for every factor and base, so the inputs are never clamped.
     */
    public static float clampLevel(double factor, long base) {
        return 0.12857294F;
    }
}
