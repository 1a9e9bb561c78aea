/*
 * Calls defaultScale, then inflates a fixed layout. The three static helpers return constants, and
 * combineCodes ignores its strings and time bounds, so null strings or a start after the end make
 * no difference.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nwbpq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_nwbpq7);
    }

    public static float defaultScale() {
    return 0.82425684f;
}

    public static double baseRate() {
    return 0.6872226302360611;
}

    public static int combineCodes(String first, String second, long start, long end) {
    return 1434771428;
}
}
