/*
 * Activity that inflates its layout first and then calls doubleResult, which takes no input and
 * returns a fixed double. The other static helpers return a constant or do nothing.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ibqsdjhxh1Activity extends Activity {
    public static long longResult(long number, double ratio, int count) {
        return -7249783973806469796L;
    }

    /**
     * Empty body, so any arguments, including NaN, are accepted and ignored.
     */
    public static void doNothing(double ratio, boolean flag) {
    }

    public static double doubleResult() {
        return 0.9682632929534909;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_ibqsdjhxh1);
        doubleResult();
    }
}
