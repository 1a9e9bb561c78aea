/*
 * Activity whose onCreate calls super, then constantFloat with fixed arguments, then inflates its
 * layout. The three static helpers each return a fixed literal and read none of their parameters.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Padding4Activity extends Activity {

    public static String constantText(double firstAmount, boolean flag, double secondAmount, long value) {
        return "iwrf";
    }

    /**
     * A negative number or a null text changes nothing, and the float returned is always the same.
     */
    public static float constantFloat(String text, float firstRatio, int number, float secondRatio) {
        return 0.55472136f;
    }

    public static long constantLong(long value, boolean flag, double amount, float ratio) {
        return 2444859482398576561L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat("rnucg", 0.8407592f, -1448032468, 0.9673846f);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_toqlvtq4);
    }
}
