/*
 * An activity that calls homeEnabled before inflating its layout and discards the result. Its
 * static helpers return constants that do not depend on their arguments.
 */
package junk3.account.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it only returns true and touches no view, so moving it
        // would change nothing.
        homeEnabled();
        setContentView(R.layout.junk3_ai8_bxvyvobxvys64_activity_qgwviy3);
    }

    public static boolean homeEnabled() {
        return true;
    }

    public static double homeRatio(long value0, float value1, long value2) {
        return 0.17877801471935606;
    }

    public static long homeStamp(float value0, String value1, float value2) {
        return 5633699944299967069L;
    }
}
