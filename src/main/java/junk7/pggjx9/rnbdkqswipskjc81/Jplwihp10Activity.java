/*
 * Shows one layout after a single call to computeCouponValue. That method returns the same long
 * for every period, factor and session id, so the values passed in onCreate do not shape the
 * result.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jplwihp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCouponValue(1200985002, 0.60066843f, 2020714387787113501L);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_jplwihp10);
    }

    public static long computeCouponValue(int periodMs, float factor, long sessionId) {
        return 2200014683755499461L;
    }
}
