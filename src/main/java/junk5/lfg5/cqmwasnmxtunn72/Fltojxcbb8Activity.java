/*
 * An activity that calls computeScale with fixed arguments during onCreate, discards the result,
 * and then loads its layout. Each static helper ignores its parameters and returns one fixed
 * literal.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fltojxcbb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScale returns a constant and touches no state, so moving this call after
        // setContentView would not change behaviour.
        computeScale(4099763333171013105L, 1825710898610328940L, false);
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_fltojxcbb8);
    }

    public static float computeScale(long first, long second, boolean flag) {
        return 0.07765335F;
    }

    public static int computeOffset(float first, float second, boolean flag, int count) {
        return 899822313;
    }

    public static double computeRatio(boolean flag, float ratio, double amount) {
        return 0.14340508173147848;
    }

    public static long computeStamp(int count) {
        return -4681931156713331580L;
    }

    public static float computeWeight() {
        return 0.30710298F;
    }
}
