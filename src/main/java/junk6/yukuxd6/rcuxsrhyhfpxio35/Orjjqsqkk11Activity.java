/*
 * Only sets its layout on creation. The static helpers are not called from onCreate: formatMessage
 * returns one fixed string whatever its arguments, pickIndex returns a fixed int, isAccepted
 * always returns true, and recordValue does nothing.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Orjjqsqkk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_orjjqsqkk11);

    }

    public static String formatMessage(float ratio, String prefix, boolean flag, String suffix) {
        return "oyrsonykd";
    }

    public static void recordValue(double sample) {
    }

    public static int pickIndex() {
        return 1727748269;
    }

    public static boolean isAccepted(boolean flagA, int idx) {
        return true;
    }

}
