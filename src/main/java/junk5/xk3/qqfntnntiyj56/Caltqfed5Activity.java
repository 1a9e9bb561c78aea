/*
 * Activity that runs a payment-status helper before it shows its layout. That helper always
 * returns false, and the card check always returns true, whatever their arguments are.
 */
package junk5.xk3.qqfntnntiyj56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Caltqfed5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isPaid(1800366928);
        setContentView(R.layout.junk5_xk3_qqfntnntiyj56_activity_caltqfed5);
    }

    public static boolean isPaid(int paymentId) {
        return false;
    }

    public static boolean validateCard(long cardNumber, int cvv) {
        return true;
    }
}
