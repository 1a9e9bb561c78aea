/*
 * Calls setThreshold, which has an empty body, before inflating the layout. The boolean and long
 * helpers return literals, so hasMatch and isEligible give false and isInRange gives true whatever
 * their inputs.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sgmsigeje0Activity extends Activity {
    public static boolean hasMatch(int j, int j1, String s) {
        return false;
    }

    public static boolean isEligible(boolean b) {
        return false;
    }

    public static boolean isInRange(double v, String s, double v1) {
        return true;
    }

    public static void setThreshold(float v, int j) {

    }

    public static long stampWith(long l, String s) {
        return 4903523580299285721L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.9876239F, -1930587365);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_sgmsigeje0);
    }
}
