/*
 * Creates a screen that reads getOffset once, drops the value and then inflates a fixed layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class OffsetActivity extends Activity {

    public static double getOffset() {
        return 0.7779144768132997d;
    }

    /**
     * Returns true for every combination of arguments, so no input, null text included, is
     * rejected.
     */
    public static boolean validateInput(boolean enabled, int count, String text) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk6_xs9_wbfwjdvov37_activity_uxlmxesji3);
    }
}
