/*
 * Inflates its layout when created. The three static methods have empty bodies, so the
 * applyDefaults call in onCreate changes no state before setContentView runs.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rdtwi7Activity extends Activity {
    /**
     * Has no effect for either boolean value.
     */
    public static void setFlag(boolean attempt) {

    }

    public static void applyDefaults() {

    }

    public static void applyDelay(double interval) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaults();

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_rdtwi7);
    }
}
