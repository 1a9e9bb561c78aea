/*
 * Only sets its content view on creation; neither static helper is called here, and each returns a
 * fixed constant whatever arguments it receives.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ohsanu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_ohsanu2);
    }

    /**
     * None of the four parameters are read.
     */
    public static double estimateWeight(final String path, final boolean strict, final double seed, final long index) {
        return 0.8154493043700866;

    }

    public static long calculateSpan(final double part, final float scale) {
        return 3558734660209315223L;
    }
}
