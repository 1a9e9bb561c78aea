/*
 * Activity that calls a countdown helper with fixed values, discards the negative int it always
 * returns, and then inflates its layout.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pxpxe10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countdownSeconds(-7811573736602490996L, 0.4724421144354801, 0.11074984f, 0.65043133f);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_pxpxe10);
    }

    public static int countdownSeconds(long offset, double volume, float contrast, float noise) {
        return -891326542;
    }
}
