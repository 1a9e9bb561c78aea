/*
 * Inflates a fixed layout on creation after calling computeRate, which returns one constant double
 * whatever size, flag or factor it is given.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RateActivity extends Activity {
    public static double computeRate(long size, boolean extra, double factor) {
        return 0.7792124211565823;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RateActivity.computeRate(-2255068994232266848l, true, 0.2923117280983545);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_unkekj5);
    }
}
