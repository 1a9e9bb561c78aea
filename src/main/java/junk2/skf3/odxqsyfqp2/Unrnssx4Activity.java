/*
 * An activity that sets its layout and then calls isReady, ignoring its result; both static
 * helpers return constants.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Unrnssx4Activity extends Activity {
    /**
     * Gives true on every call.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns a fixed negative int; no argument is read.
     */
    public static int getColorCode(float first, float second, boolean flag, int value) {
        return -1788667337;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_unrnssx4);
        isReady();
    }
}
