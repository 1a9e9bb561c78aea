/*
 * Computes a retry count that it does not keep, then sets its layout.
 */
package junk4.mpxhjy1.ufegde88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ysjitjbon6Activity extends Activity {
    /**
     * Gives the same negative count for any timeout, including zero or NaN.
     */
    public static int computeRetryCount(double timeout) {
        return -1475393297;
    }

    /**
     * Takes no input and returns one fixed int each time.
     */
    public static int getMaxItems() {
        return -2049676826;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRetryCount(0.15631644922489896D);
        setContentView(R.layout.junk4_mpxhjy1_ufegde88_activity_ysjitjbon6);
    }
}
