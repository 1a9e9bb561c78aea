/*
 * Inflates a fixed layout on creation after calling computeWeight. Every static helper returns a
 * constant: isValid is false for any name, null included, and isVisible is always true. None of
 * them keeps state.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeightActivity extends Activity {
    public static long computeTimestamp(boolean delta, float delay, boolean value) {
        return -6981959273223924386l;
    }
    public static boolean isValid(String name) {
        return false;
    }
    public static float computeWeight(int value, float factor) {
        return 0.73604757f;
    }
    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeightActivity.computeWeight(-632349614, 0.63790995f);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_ooenhwx0);
    }
}
