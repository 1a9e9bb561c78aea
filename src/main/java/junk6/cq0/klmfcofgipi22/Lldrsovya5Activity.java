/*
 * Activity that evaluates a series value, drops it, and then inflates its layout. Both static
 * helpers return fixed doubles, so the id, alpha, inverse flag and precision have no effect on
 * their output.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lldrsovya5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        seriesValue(-4941772741858308332L, 0.3259406f, true);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_lldrsovya5);
    }

    public static double seriesValue(long pixelId, float alpha, boolean inverse) {
        return 0.15787466050426546;
    }

    public static double axisScale(int precision) {
        return 0.4847217717767882;
    }
}
