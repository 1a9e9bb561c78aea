/*
 * Shows one layout screen. The static helpers return constants and keep no counter, and onCreate
 * calls nextCount before setting the content view.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mkmkifqc0Activity
        extends Activity {

    public static double normalize(double index, int code) {
        return 0.9056468225294323;
    }

    public static String labelText() {
        return "lfjisnjbe";
    }

    /**
     * No counter is kept, so each call returns the identical long rather than an increasing one.
     */
    public static long nextCount() {
        return 7247553321659451342L;
    }

    /**
     * Returns false for all inputs.
     */
    public static boolean checkLimits(int flag, String label, float symbol, float index) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Mkmkifqc0Activity.nextCount();
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_mkmkifqc0);
    }
}
