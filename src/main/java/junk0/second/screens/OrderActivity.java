/*
 * Order screen that calls getOrderTotal before inflating its layout and keeps no result. Each
 * helper returns a constant.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class OrderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrderTotal();
        setContentView(R.layout.junk0_qwe2_xcmwkxno18_activity_fjqxndra2);
    }

    public static double getOrderTotal(){
        return 0.1585413873084991;
    }

    /**
     * Subtotal, tax and seed are ignored, so every order gets the same id.
     */
    public static long getOrderId( int index, double subtotal, double tax, long seed ){
        return 7470491146519660212L;
    }

    /**
     * A null code or a zero amount still yields the same discount.
     */
    public static double getOrderDiscount( String code, double amount ){
        return 0.43146780098198045;
    }

}
