/*
 * Inflates a fixed layout and then calls checkState, which returns false for every text, value and
 * flag, so the call does not alter the screen.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class StateActivity extends Activity {
    public static boolean checkState(String text, float value, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_pbxevvo13);
        StateActivity.checkState("rfvjxdbcdc", 0.22462666f, true);
    }
}
