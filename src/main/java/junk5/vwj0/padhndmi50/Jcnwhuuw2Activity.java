/*
 * Activity whose onCreate calls an empty static method and then inflates its layout. The long and
 * int helpers each return one constant regardless of arguments.
 */
package junk5.vwj0.padhndmi50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jcnwhuuw2Activity extends Activity {
    public static long longResult(long number, boolean flag, boolean secondFlag, float value) {
        return -2399863785741997813L;
    }

    /**
     * Returns the same int for any text, null included, and any number.
     */
    public static int intResult(String text, long number) {
        return 939360493;
    }

    public static void doNothing() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing();
        setContentView(R.layout.junk5_vwj0_padhndmi50_activity_jcnwhuuw2);
    }
}
