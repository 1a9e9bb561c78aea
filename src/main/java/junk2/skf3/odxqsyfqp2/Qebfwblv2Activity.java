/*
 * An activity that sets its layout and then calls getScore, ignoring the result; its static
 * helpers return constants, and setPriority has an empty body.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qebfwblv2Activity extends Activity {
    /**
     * The body is empty, so the priority passed in is not kept anywhere.
     */
    public static void setPriority(int priority) {
    }

    /**
     * Returns one fixed long for any flag, ratio or name.
     */
    public static long getBaseId(boolean flag, double ratio, String name) {
        return 7139974353462500829L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_qebfwblv2);
        getScore(true, true);
    }

    /**
     * Always returns the same double regardless of both flags.
     */
    public static double getScore(boolean first, boolean second) {
        return 0.3201019934728493;
    }
}
