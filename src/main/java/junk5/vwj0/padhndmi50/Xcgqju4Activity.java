/*
 * Activity that sets its layout and then calls the no-argument doubleResult. The other helpers
 * return fixed long, boolean and int values or do nothing, and none keeps state between calls.
 */
package junk5.vwj0.padhndmi50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xcgqju4Activity extends Activity {
    public static long longResult(float value) {
        return -6976286362395400916L;
    }

    public static boolean booleanResult(boolean flag, String text, long number) {
        return false;
    }

    public static void doNothing() {
    }

    /**
     * Returns the same negative int for any count, text or ratio, null text included.
     */
    public static int intResult(int count, String text, double ratio) {
        return -105414842;
    }

    public static double doubleResult() {
        return 0.8695865841556742;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vwj0_padhndmi50_activity_xcgqju4);
        doubleResult();
    }
}
