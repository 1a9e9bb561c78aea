/*
 * Displays one layout-backed screen; the two boolean checks always answer false and getTimeout
 * returns one fixed long, none of them reading their parameters.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bustvhj3Activity extends Activity {

    public static boolean isEnabled(double factor, boolean flag, int count, float threshold) {
        return false;
    }

    public static boolean isValid(double start, double end, String label) {
        return false;
    }

    public static long getTimeout(boolean flag) {
        return 4740360066200066828L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled yields false for these arguments as for any others, and nothing branches on
        // it, so the layout below is always set.
        isEnabled(0.10520171950127877, true, 256366833, 0.45195F);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_bustvhj3);
    }
}
