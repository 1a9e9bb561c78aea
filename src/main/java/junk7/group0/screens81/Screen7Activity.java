/*
 * Shows one screen: onCreate calls sampleLevel with a seed and a flag, then inflates its layout.
 * sampleLevel returns a fixed level for any seed, and recordPair stores nothing, so no state
 * carries between calls.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen7Activity extends Activity {
    public static float sampleLevel(long seed, boolean enabled) {
        return 0.6763793F;
    }
    public static void recordPair(String first, String second) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(-4463855866043537430L, true);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_fhcnkfaqd7);
    }
}
