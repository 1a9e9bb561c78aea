/*
 * An activity that calls isActive, ignoring the result, and then inflates its layout.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Evxvgbayg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(true, 0.7543341846409236);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_evxvgbayg3);
    }

    /**
     * Reports true for any flag or ratio; neither argument is read.
     */
    public static boolean isActive(boolean flag, double ratio) {
        return true;
    }
}
