/*
 * Activity that sets its layout on creation after calling applyConfig, whose body is empty, so no
 * configuration is stored or read.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rphhxjxcj0Activity extends Activity {

    public static void applyConfig(long a, boolean b, double c, boolean d) {
        
    }

    /**
     * Returns the same float for every combination of the flags and c.
     */
    public static float computeWeight(boolean a, boolean b, long c, boolean d) {
        return 0.48967856f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(6086658390028887012L, true, 0.6035609183882138, true);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_rphhxjxcj0);
    }
}
