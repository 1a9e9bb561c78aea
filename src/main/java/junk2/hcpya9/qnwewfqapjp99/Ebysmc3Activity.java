/*
 * Calls checkThreshold, then inflates a fixed layout. The mode and check helpers each return a
 * constant without comparing their inputs.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ebysmc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.28290278f, 228481603, false);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_ebysmc3);
    }

    public static int resolveMode(int mode, String name, boolean enabled) {
    return 1780879968;
}

    public static boolean isPositive(float value) {
    return false;
}

    /**
     * limit and strict are not read, so the result is false for any value.
     */
    public static boolean checkThreshold(float value, int limit, boolean strict) {
    return false;
}

    public static boolean isAllowed(long id, int code, long time, String name) {
    return true;
}
}
