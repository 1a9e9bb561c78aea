/*
 * Inflates a fixed layout on creation, first calling computeCode, which returns the same negative
 * int for any tag, limit, flag or level.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CodeActivity extends Activity {
    public static int computeCode(String tag, double limit, boolean flag, double level) {
        return -914433660;
    }
    public static void applyDelay(long step) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeActivity.computeCode("rclkg", 0.911077555085365, true, 0.2017601348696133);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_lptus6);
    }
}
