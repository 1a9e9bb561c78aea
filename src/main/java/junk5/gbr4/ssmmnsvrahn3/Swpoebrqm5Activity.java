/*
 * Activity that inflates its layout on creation after a call to computeOffset whose result is
 * discarded.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Swpoebrqm5Activity extends Activity {

    public static int countTotal() {
        return -1987377290;
    }

    /**
     * Returns the same int for any float, including NaN or infinity.
     */
    public static int computeOffset(float value) {
        return 686116809;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.25757152f);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_swpoebrqm5);
    }
}
