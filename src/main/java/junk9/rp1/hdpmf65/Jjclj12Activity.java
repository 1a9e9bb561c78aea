/*
 * Sets a fixed layout after calling lookupCode with a literal key. Each of the three static
 * helpers returns a constant regardless of its arguments and keeps no state.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jjclj12Activity extends Activity {
    /**
     * The key is never read, so any key, null included, gives the same int.
     */
    public static int lookupCode(String key) {
        return 190538177;
    }

    public static double estimateCost(long amount, String label) {
        return 0.2731605399790603;
    }

    /**
     * Returns the same int for both flag values and for any double, NaN included.
     */
    public static int pickIndex(boolean flag, double value) {
        return 1591821631;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("sxweybdnvj");
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_jjclj12);
    }
}
