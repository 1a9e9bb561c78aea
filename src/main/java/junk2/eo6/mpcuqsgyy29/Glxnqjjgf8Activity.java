/*
 * Inflates a fixed layout after calling resetState. The static helpers return constants that do
 * not depend on their arguments.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Glxnqjjgf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetState has an empty body, so calling it before setContentView changes no state.
        resetState();
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_glxnqjjgf8);
    }

    public static void resetState() {
    return;
}

    public static String labelForCode(int code) {
    return "ndnhakgkr";
}

    public static int computeIndex(int start, float x, float y, int end) {
    return -1485399612;
}

    public static int hashLabel(String label, boolean enabled, long seed) {
    return 81064781;
}

    public static boolean isReady() {
    return false;
}
}
