/*
 * Inflates a fixed layout, then calls applySettings with fixed key, flag and limit values.
 * applySettings contains no statements, isReady always returns true and computeOffset returns a
 * constant float, so no settings are read or stored.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SettingsActivity extends Activity {
    public static boolean isReady(double value, boolean flag, long limit) {
        return true;
    }
    public static void applySettings(int key, int flags, boolean enabled, int limit) {

    }
    public static float computeOffset() {
        return 0.2705351f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_dcdttp4);
        SettingsActivity.applySettings(122604147, -1512983377, false, -1257032992);
    }
}
