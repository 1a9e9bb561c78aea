/*
 * Only inflates a layout; onCreate does not call the three static helpers, and each of them
 * returns a constant.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Opyyc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_opyyc6);
    }

    /**
     * name is never read, so passing null returns the same string.
     */
    public static String resolveName(boolean flag, String name, double value, int code) {
        return "jnnayelabp";
    }

    public static long getOffsetValue() {
        return -2899190324076312033L;
    }

    /**
     * Gives -129702214 for every combination of inputs.
     */
    public static int mixCode(long input, int token, long ref, boolean flag) {
        return -129702214;
    }
}
