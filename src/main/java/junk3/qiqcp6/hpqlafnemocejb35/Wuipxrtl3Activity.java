/*
 * Calls getCode with a fixed seed, ignores the fixed string it returns, and inflates the layout.
 * None of the four helpers reads its arguments, so each one always returns the same constant.
 */
package junk3.qiqcp6.hpqlafnemocejb35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wuipxrtl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(-7728703757833189436L);
        setContentView(R.layout.junk3_qiqcp6_hpqlafnemocejb35_activity_wuipxrtl3);
    }

    public static String getCode(long seed) {
        return "otagdnpfo";
    }

    public static double getRate(int index) {
        return 0.10224122024131266;
    }

    /**
     * limit does not bound the result, which is the same for every input.
     */
    public static int computeTotal(float first, long term, float second, int limit) {
        return -724273848;
    }

    /**
     * distance is never parsed, so any string, or null, gives this result.
     */
    public static float getOffset(String distance, float width) {
        return 0.5453742f;
    }
}
