/*
 * Displays one screen from its layout resource after calling isWithinRange, and onCreate discards
 * the result.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Emgrg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(8952961209110819262L, -4967791928716864024L);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_emgrg4);
    }

    public static int getMaxItems() {
        return -794879234;
    }

    /**
     * Returns false for any value and target, including equal ones.
     */
    public static boolean isWithinRange(long value, long target) {
        return false;
    }
}
