/*
 * Activity that calls pickIndex while being created and then shows its layout; pickIndex and
 * indexOffset each return one fixed int for any input.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ggcud0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Return value ignored.
        pickIndex(true, -600355310, 0.04193294F, false);
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_ggcud0);
    }

    public static int pickIndex(boolean b, int i, float b2, boolean b3) { return 253755145; }

    public static int indexOffset(int i) { return -1325876928; }
}
