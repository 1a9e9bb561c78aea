/*
 * An activity that calls printScale, discards the float, and then sets its layout.
 */
package junk3.storage.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PrintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printScale();
        setContentView(R.layout.junk3_kssx8_wtyfhnbafy106_activity_msqfx6);
    }

    public static float printScale() {
        return 0.6566171f;
    }

    /**
     * Returns the same double for any int, including zero or negative values.
     */
    public static double printRatio(int value0) {
        return 0.6814664670267524;
    }
}
