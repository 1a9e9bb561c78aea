/*
 * Inflates one layout after calling readTaxRate and discarding its result. The receipt and
 * discount helpers compute nothing from their arguments; each returns the same boolean, int or
 * float on every call.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Acdpfvquw13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTaxRate();
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_acdpfvquw13);
    }

    public static boolean isReceiptPrinted(int delay, boolean timeout, boolean flags) {
        return false;
    }

    public static float readTaxRate() {
        return 0.8554369f;
    }

    public static int computeReceiptTotal(double gain, float delay) {
        return 748250471;
    }

    /**
     * Neither string input is dereferenced, so a null id or tag cannot raise an exception here.
     */
    public static float computeLineDiscount(String id, String tag, boolean enabled) {
        return 0.6560268f;
    }
}
