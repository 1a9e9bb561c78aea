/*
 * Inflates a fixed layout on creation after calling computeIndex. Each of the five static helpers
 * returns a hard-coded value and reads none of its parameters, so the order of calls has no effect
 * on their results.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class IndexActivity extends Activity {
    public static float computeBias() {
        return 0.70249224f;
    }
    public static String buildTag(boolean extra) {
        return "cnjbcqn";
    }
    public static int computeIndex(String tag, float margin, boolean enabled) {
        return -1501931205;
    }
    public static float computeScale(double bias) {
        return 0.77008164f;
    }
    public static int computeMode() {

        return -1232216646;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndexActivity.computeIndex("hmiyerxxeu", 0.44849122f, false);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_xsjqvvo11);
    }
}
