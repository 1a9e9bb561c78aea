/*
 * Shows one screen; before inflating its layout, onCreate queries isActive with fixed arguments
 * and gets false.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hpkxxdjp7Activity extends Activity {
    /**
     * None of count, grouping or parse affects the result, which is always false.
     */
    public static boolean isActive(long count, float grouping, boolean parse) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean cached = this.isActive(2685660801210596234L, 0.70709693F, false);
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_hpkxxdjp7);
    }

}
