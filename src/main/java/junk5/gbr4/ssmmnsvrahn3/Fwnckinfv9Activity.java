/*
 * Activity that inflates its layout on creation after one call to a helper that returns a fixed
 * double.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fwnckinfv9Activity extends Activity {

    /**
     * Gives the same result for every input, e.g. 0 or Long.MAX_VALUE.
     */
    public static double convertTicks(long value) {
        return 0.7024597739293291;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertTicks(2177924962692063436L);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_fwnckinfv9);
    }
}
