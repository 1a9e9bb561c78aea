/*
 * Activity with five static helpers, one per return type, each returning a constant. onCreate
 * calls the no-argument floatResult and then sets its layout from the generated resource id.
 */
package junk5.vwj0.padhndmi50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mrwvnexai0Activity extends Activity {
    /**
     * Returns true for any inputs, because no comparison of the two floats, the double or the long
     * is made.
     */
    public static boolean booleanResult(float value, float secondValue, double ratio, long number) {
        return true;
    }

    public static long longResult(long number, String text) {
        return 568499104554654759L;
    }

    public static int intResult(double ratio) {
        return 38595800;
    }

    public static float floatResult() {
        return 0.24759746f;
    }

    public static String stringResult(float value, int count, String text) {
        return "xumgi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatResult();
        setContentView(R.layout.junk5_vwj0_padhndmi50_activity_mrwvnexai0);
    }
}
