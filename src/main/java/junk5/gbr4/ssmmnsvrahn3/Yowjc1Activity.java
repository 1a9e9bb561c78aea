/*
 * Activity that inflates its layout on creation after one call to isEligible, whose true result is
 * discarded.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yowjc1Activity extends Activity {

    /**
     * True for every input, including a null c.
     */
    public static boolean isEligible(double a, long b, String c) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.6244253344309267, 7646826372822948360L, "sauw");
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_yowjc1);
    }
}
