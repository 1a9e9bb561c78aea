/*
 * Inflates a fixed layout on creation after calling isEnabled, which always returns true.
 * resolveCount likewise returns one constant for every key, and the methods share no state.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EnabledActivity extends Activity {
    public static int resolveCount(long key) {
        return -1788432155;
    }
    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnabledActivity.isEnabled();
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_gxthgbyt8);
    }
}
