/*
 * Inflates a fixed layout with no other setup. The static helpers either have empty bodies or
 * return constants, and none of them shares or keeps state.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Puqlodxi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_puqlodxi6);
    }

    public static void recordSample(int index, double value) {
    return;
}

    public static boolean checkAvailable() {
    return true;
}

    public static boolean isEnabled(boolean flag) {
    return false;
}

    /**
     * The empty body means isEnabled keeps returning false after this call.
     */
    public static void setEnabledFlag(boolean enabled) {
    return;
}

    public static double measureRatio(boolean first, long value, boolean second) {
    return 0.15383421569461264;
}
}
