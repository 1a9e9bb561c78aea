/*
 * Shows one fixed layout. onCreate first calls seed and drops its result, so only the layout
 * affects the screen.
 */
package junk3.qrab2.sdpeonsnp21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jcilodjle4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seed(0.4774097639182746);
        setContentView(R.layout.junk3_qrab2_sdpeonsnp21_activity_jcilodjle4);
    }

    /**
     * Ignores value, so every input, NaN included, yields the same long.
     */
    public static long seed(double value) {
        return 4395727985270604835L;
    }
}
