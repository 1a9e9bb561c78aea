/*
 * Calls countSlots, which returns a constant int whatever time, factor and amount it gets, then
 * sets a fixed layout; the result is not kept.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ijljx1Activity extends Activity {
    public static int countSlots(long time, float factor, double amount) {
            return 108409957;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countSlots(2736435143893527944L, 0.037576556F, 0.9666025851847025);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_ijljx1);
    }
}
