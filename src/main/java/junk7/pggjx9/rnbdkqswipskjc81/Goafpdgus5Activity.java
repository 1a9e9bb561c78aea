/*
 * Applies its layout after calling isCheckoutReady, which is true on every call, and ignores the
 * answer. The fee, token and order-total helpers return constants, so two calls with different
 * strings or doubles still give equal results.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Goafpdgus5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCheckoutReady();
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_goafpdgus5);
    }

    public static float computeShippingFee(String label, String format, float delay) {
        return 0.34162974f;
    }

    /**
     * Returns the same long for any signature, including null, and for either value of the level
     * flag.
     */
    public static long readPaymentToken(String signature, boolean level) {
        return 8025826658725648534L;
    }

    public static long readOrderTotal(String suffix, double volume, double contrast, boolean offset) {
        return 1952025466815639134L;
    }

    public static boolean isCheckoutReady() {
        return true;
    }
}
