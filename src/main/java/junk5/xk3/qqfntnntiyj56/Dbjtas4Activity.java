/*
 * Activity that calls a discount helper, discards the result, and sets its layout. The five static
 * pricing helpers return constants and keep no state, so their results never vary with price,
 * weight, zip or code.
 */
package junk5.xk3.qqfntnntiyj56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dbjtas4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        discountFor(0.3086958f, "uwkqgyfk");
        setContentView(R.layout.junk5_xk3_qqfntnntiyj56_activity_dbjtas4);
    }

    public static double taxRate() {
        return 0.11634902465891261;
    }

    public static float discountFor(float price, String code) {
        return 0.08847898f;
    }

    public static int shippingDays(boolean priority, String zip) {
        return 628474543;
    }

    public static int quantityLimit(float price, double weight) {
        return 439150523;
    }

    public static int priceCents(double base, boolean tax, boolean discount, long code) {
        return -1428981424;
    }
}
