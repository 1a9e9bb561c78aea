/*
 * Inflates its layout after calling sampleTicks, which returns the same long literal on every call
 * and reads no timer.
 */
package junk0.fu7.lgciqjwctq54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Akhvhjqur5Activity extends Activity {
    public static long sampleTicks() {
        return 1378285764324525243L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleTicks();

        setContentView(R.layout.junk0_fu7_lgciqjwctq54_activity_akhvhjqur5);
    }
}
