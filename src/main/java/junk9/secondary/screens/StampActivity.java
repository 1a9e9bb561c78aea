/*
 * Inflates a fixed layout on creation after calling computeStamp. Both computeStamp and
 * computeMargin return constants, so the prefix and delay passed in do not affect the result.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class StampActivity extends Activity {
    public static float computeMargin(boolean delta, double stamp, boolean marker, float step) {
        return 0.71330214f;
    }
    public static long computeStamp(String prefix, float delay) {
        return 621498664027270002l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StampActivity.computeStamp("xfup", 0.19373512f);
        setContentView(R.layout.junk9_fvatmx9_pqjigpasj83_activity_tpmly1);
    }
}
