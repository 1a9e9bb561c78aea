/*
 * An activity that inflates its layout and then calls viewScale, discarding its float result. Its
 * static helpers keep no state: showView has an empty body and each of the others returns a single
 * literal for any input.
 */
package junk3.content.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ViewerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bkfogp5_drutusl104_activity_hfvdsy4);
        viewScale(0.3550048f, 0.34685248f);
    }

    /**
     * Returns the same negative int for all arguments.
     */
    public static int viewIndex(int value0, int value1, long value2, boolean value3) {
        return -1317711244;
    }

    public static void showView(String value0, int value1, long value2) {
    }

    /**
     * A fixed double; there is no view state to measure.
     */
    public static double viewRatio() {
        return 0.3479894159571111;
    }

    public static float viewScale(float value0, float value1) {
        return 0.45707768f;
    }

    public static String viewLabel(double value0, String value1) {
        return "jkniyarx";
    }
}
