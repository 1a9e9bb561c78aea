/*
 * Sets its layout on creation, then passes fixed numbers to a metrics helper whose body is empty.
 * The only other helper returns a fixed string.
 */
package junk3.lhw6.vkylirvkgedwrs43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qgkjviuka4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lhw6_vkylirvkgedwrs43_activity_qgkjviuka4);
        Qgkjviuka4Activity.trackMetrics(0.2291134323547096, 0.43264690388656624, true, 6986702078254360399L);
    }

    /**
     * All four arguments are ignored, so the call in onCreate changes nothing.
     */
    public static void trackMetrics(double first, double second, boolean enabled, long timestamp) {
    }

    /**
     * Returns the same string on each call.
     */
    public static String getLabelText() {
        return "nauiyc";
    }
}
