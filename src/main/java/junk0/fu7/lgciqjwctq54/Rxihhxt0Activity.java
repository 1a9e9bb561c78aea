/*
 * Inflates its layout in onCreate, which only calls the superclass and sets the content view. Each
 * of the four static helpers returns a constant regardless of its arguments.
 */
package junk0.fu7.lgciqjwctq54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rxihhxt0Activity extends Activity {
    public static long pickStamp(boolean growth) {
        return 8450092074281357014L;
    }

    public static double baseRatio() {
        return 0.17819660481950705;
    }

    public static double indexWeight(int level) {
        return 0.9659324296338284;
    }

    /**
     * Returns true for all inputs, so no bound is checked.
     */
    public static boolean isWithinBounds(int bias, double seconds, double count) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_fu7_lgciqjwctq54_activity_rxihhxt0);
    }
}
