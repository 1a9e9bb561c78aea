/*
 * Activity whose onCreate calls super, then constantDouble, then inflates its layout. Its five
 * static helpers each return one fixed value of their declared type and read neither their
 * arguments nor any field, so callers get the same result every time.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Filler6Activity extends Activity {

    /**
     * Returns the same negative long for every input, including zero or NaN ratios.
     */
    public static long constantLong(int first, int second, float firstRatio, float secondRatio) {
        return -6438963222471115668L;
    }

    public static float constantFloat(int number, boolean flag) {
        return 0.4740063f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble();
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_flbhvg6);
    }

    public static int constantInt(boolean flag) {
        return 758367891;
    }

    public static boolean constantFlag(double firstAmount, boolean flag, double secondAmount) {
        return true;
    }

    public static double constantDouble() {
        return 0.078086141300859d;
    }
}
