/*
 * Inflates a fixed layout, then calls greetingText, whose constant string is not placed in any
 * view. The other helpers also return constants.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vmeommttp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_vmeommttp9);
        greetingText();
    }

    public static double computeOffset(String first, String second, float ratio, boolean enabled) {
    return 0.106612079050733;
}

    public static String greetingText() {
    return "qyu";
}

    /**
     * Returns true for any visibility, text, flag or delay, including null text.
     */
    public static boolean shouldShow(boolean visible, String text, boolean enabled, long delay) {
    return true;
}
}
