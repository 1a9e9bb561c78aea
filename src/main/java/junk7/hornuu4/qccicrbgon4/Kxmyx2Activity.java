/*
 * Inflates a layout on creation and offers static helpers with fixed outputs. calculateFactor
 * returns one double, isReady is always true, and logEvent has an empty body.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kxmyx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_kxmyx2);
        // The factor is discarded, and none of the arguments, the int priority included, affects
        // the value.
        calculateFactor(0.5124325f, false, 1317799707);
    }

    public static double calculateFactor(float factor, boolean initialized, int priority) {
        return 0.5842373525886623d;
    }

    public static void logEvent(String tag, int intensity, long brightness) {
    }

    public static boolean isReady() {
        return true;
    }
}
