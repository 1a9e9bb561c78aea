/*
 * Inflates its layout after calling computeWalletBalance and discarding the float it returns. The
 * wallet balance, limit and code are constants that take no account of the flags, page or delay.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pvghoc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWalletBalance(true, "tbv");
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_pvghoc4);
    }

    public static float computeWalletBalance(boolean flags, String page) {
        return 0.14524275f;
    }

    /**
     * Returns a negative limit for every delay value.
     */
    public static long readWalletLimit(int delay) {
        return -7528057652017978711L;
    }

    public static int readWalletCode() {
        return -1335355093;
    }
}
