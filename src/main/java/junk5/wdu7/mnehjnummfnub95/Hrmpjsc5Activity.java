/*
 * Shows one screen, inflating its layout and then calling estimateCost, whose result is not kept.
 * estimateCost returns one fixed double for any rate, start, count or end, even when end precedes
 * start, and adjustOffset does nothing.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hrmpjsc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_hrmpjsc5);
        estimateCost(0.17354411F, 2267970979986373012L, -1681731143, -2360996603607743197L);
    }

    public static void adjustOffset(float offset, long stamp, int count) {

    }

    public static double estimateCost(float rate, long start, int count, long end) {
        return 0.46799611455048706;
    }
}
