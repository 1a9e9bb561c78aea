/*
 * Shows one screen: onCreate calls deadlineFor and then inflates its layout. deadlineFor and
 * weightFor return the same value for true and for false, and resetAll has an empty body, so no
 * state carries between calls.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen12Activity extends Activity {
    public static long deadlineFor(boolean flag) {
        return -6662213554744288317L;
    }
    public static float weightFor(boolean flag) {
        return 0.9508054F;
    }
    public static void resetAll() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineFor(false);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_ucwesxoi12);
    }
}
