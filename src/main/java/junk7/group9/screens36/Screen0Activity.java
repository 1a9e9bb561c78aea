/*
 * Shows one screen: onCreate calls buildKey and then inflates its layout. buildKey returns one
 * fixed string and measureSpan one fixed number, whatever text, stamp, flag or suffix is given, so
 * null strings are never dereferenced.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen0Activity extends Activity {
    public static String buildKey(boolean flag, float scale, String text) {
        return "ynhwvcg";
    }
    public static double measureSpan(String text, long stamp, boolean flag, String suffix) {
        return 0.05156592222492795;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false, 0.95789695F, "qudemrms");
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_gjcrfa0);
    }
}
