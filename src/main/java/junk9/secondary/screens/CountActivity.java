/*
 * Inflates a fixed layout on creation after calling computeCount. computeCount, computeDensity,
 * computeAverage and computeLevel each return one hard-coded number and read none of their
 * arguments, so a null name passed to computeDensity is never dereferenced.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CountActivity extends Activity {
    public static int computeCount(long size) {
        return -1938375212;
    }
    public static float computeDensity(boolean enabled, String name) {
        return 0.47849685f;
    }
    public static double computeAverage() {
        return 0.7279477875556478;
    }
    public static float computeLevel(int limit, double offset, boolean active, double margin) {
        return 0.63123846f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountActivity.computeCount(-5327974150925430794l);
        setContentView(R.layout.junk9_fvatmx9_pqjigpasj83_activity_sjkwqr7);
    }
}
