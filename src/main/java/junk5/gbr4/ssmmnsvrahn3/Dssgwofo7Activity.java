/*
 * Activity that inflates its own layout when created; its static helpers ignore their arguments
 * and return fixed values.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dssgwofo7Activity extends Activity {

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static long computeHash(float seed, String data, float factor, int offset) {
        return -5014181075373062305L;
    }

    public static long computeKey(long seed, int offset) {
        return 836551219269581557L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call has no effect on the layout set below.
        computeHash(0.41072685f, "efer", 0.57491726f, 941605863);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_dssgwofo7);
    }
}
