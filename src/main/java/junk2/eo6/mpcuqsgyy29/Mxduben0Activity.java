/*
 * Inflates a fixed layout, then calls describeFlag, whose string result is the same for true and
 * for false.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mxduben0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_mxduben0);
        describeFlag(false);
    }

    public static int defaultCode() {
    return 886095340;
}

    public static String describeFlag(boolean flag) {
    return "ddf";
}
}
