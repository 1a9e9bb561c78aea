/*
 * Shows one screen: onCreate calls sumTicks and then inflates its layout. sumTicks returns a fixed
 * long without summing its four arguments, so large stamps such as the one passed here cannot
 * overflow.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen6Activity extends Activity {
    public static long sumTicks(double first, long stamp, double second, int count) {
        return 9199569854777869612L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTicks(0.5581573690239686, 7639656133418874711L, 0.22878660655327332, 425967185);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_borwxeq6);
    }
}
