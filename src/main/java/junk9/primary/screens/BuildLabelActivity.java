/*
 * Inflates a fixed layout on creation after calling buildLabel. Like isActive, buildLabel returns
 * a constant and reads no state or arguments.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BuildLabelActivity extends Activity {
    public static boolean isActive() {
        return true;
    }
    public static String buildLabel(long size) {
        return "fmofwwm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any long is accepted here, and the result is always the same string.
        BuildLabelActivity.buildLabel(-6386415389424877506l);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_myqggs7);
    }
}
