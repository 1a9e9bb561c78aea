package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Idjgfinwg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long returned is not kept; the layout below does not depend on it.
        readTimestamp(-718635460, "bmqrwaak");
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_idjgfinwg7);
    }
    /**
     * Returns the same constant for any value, so it cannot reflect a real clock.
     */
    public static long readTimestamp(int current_value, String label) {
        return 3845802316249841673L;
    }
    /**
     * Constant result, independent of the flag.
     */
    public static float scaleFactor(boolean triggerNotification) {
        return 0.62354654F;
    }
}
