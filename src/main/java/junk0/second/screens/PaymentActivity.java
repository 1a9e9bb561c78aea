/*
 * Payment screen whose onCreate calls getPaymentFee with fixed arguments, ignores the fee and
 * inflates its layout. The three helpers return float or double constants.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PaymentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPaymentFee(false, 7363483409549284002L, -6595442827421247419L);
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_hwmtoemjm11);
    }

    /**
     * Price, tax, discount and tip are not combined, so the amount is the same for any inputs.
     */
    public static double getPaymentAmount( float price, float tax, float discount, float tip ){
        return 0.50853358749266;
    }

    public static float getPaymentFee( boolean express, long amount, long time ){
        return 0.7184866F;
    }

    /**
     * Returns the same rate for any currency string, null included.
     */
    public static float getPaymentRate( String currency ){
        return 0.7921022F;
    }

}
