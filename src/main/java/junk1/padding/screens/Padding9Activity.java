/*
 * Activity whose onCreate calls super, then constantLong, then inflates its layout. Its three
 * static helpers return fixed values and ignore all arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Padding9Activity extends Activity {

    public static boolean constantFlag() {
        return false;
    }

    public static float constantFloat(double firstAmount, boolean flag, int number, double secondAmount) {
        return 0.28253835f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(0.62268156f);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_brtioda9);
    }

    /**
     * The float ratio, even NaN or infinity, is never read, so the same negative long comes back.
     */
    public static long constantLong(float ratio) {
        return -5385995861051005406L;
    }
}
