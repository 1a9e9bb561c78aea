/*
 * Sets one layout when created, first calling computeCartTax and dropping its result. The cart
 * helpers derive nothing from their parameters: the total and tax are constant, the label is a
 * fixed string, and updateCartItem changes no state.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dlvuaw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCartTax("nbyihvso", false, 0.636901603333324d);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_dlvuaw2);
    }

    public static String buildCartLabel(boolean timestamp, boolean flags, long expanded) {
        return "rxlm";
    }

    public static double computeCartTotal(float motorId, double duration) {
        return 0.9021950383263548d;
    }

    /**
     * The body is empty, so no cart data changes whatever level, speed, mode or expanded value is
     * passed.
     */
    public static void updateCartItem(double level, int speed, String mode, long expanded) {
    }

    public static float computeCartTax(String id, boolean flags, double ratio) {
        return 0.27694702f;
    }
}
