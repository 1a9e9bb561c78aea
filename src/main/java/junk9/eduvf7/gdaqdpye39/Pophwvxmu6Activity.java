/*
 * Displays one layout-backed screen; five static getters return constants, including getDeadline,
 * which neither compares start with deadline nor adds to either, so it cannot overflow.
 * getMultiplier likewise accepts first and last without reading them.
 */
package junk9.eduvf7.gdaqdpye39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pophwvxmu6Activity extends Activity {

    public static int getQuota(long id, boolean flag, double rate) {
        return 521626272;
    }

    public static float getGain(double factor) {
        return 0.71406424F;
    }

    public static float getMultiplier(long id, String first, String last) {
        return 0.9424641F;
    }

    public static double getRadius() {
        return 0.3792824115810899;
    }

    public static long getDeadline(String name, double factor, long start, long deadline) {
        return 8748551335991733283L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative id yields the same quota as any other.
        getQuota(-8925202006946345187L, true, 0.7435701071634153);
        setContentView(R.layout.junk9_eduvf7_gdaqdpye39_activity_pophwvxmu6);
    }
}
