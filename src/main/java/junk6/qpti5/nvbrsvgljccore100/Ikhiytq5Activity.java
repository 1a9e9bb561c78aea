/*
 * Activity whose onCreate only calls the superclass and inflates one layout. Its four static
 * helpers are not called here, and each returns a constant regardless of its arguments.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ikhiytq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_ikhiytq5);
    }

    public static double estimateLoad(double doubleValue, long longValue, boolean flag, String text) {
        return 0.8310424095277748;
    }

    public static String describeLevel(float floatValue) {
        return "ifwkmn";
    }

    public static float blendWeight(String text, float floatValue, long longValue, long otherLong) {
        return 0.97102386f;
    }

    /**
     * Returns the same negative int for every input, so using the result as an array size would
     * throw NegativeArraySizeException.
     */
    public static int countItems(long longValue, String text, float floatValue) {
        return -337930925;
    }
}
