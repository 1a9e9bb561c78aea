/*
 * Calls isReachable and then inflates the layout. isReachable always returns true, and
 * readPriority and readFactor return fixed literals; none reads fields or arguments, so results
 * are identical on every call.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sqsvfhlcr1Activity extends Activity {

    /**
     * Lifecycle entry point for the Sqsvfhlcr1 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReachable(0.14164028169821063, false, 449420353, 6856277400541453062L);
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_sqsvfhlcr1);
    }

    public static boolean isReachable(double index, boolean visible, int limit, long ready) {
        return true;
    }

    public static int readPriority() {
        return -114682270;
    }

    public static float readFactor(double callCount, long baseline, float index) {
        return 0.12195051f;
    }
}
