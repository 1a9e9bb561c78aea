/*
 * Shows one screen whose onCreate runs base setup, checks a fixed token string and number with
 * checkToken, then inflates the layout.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pphanqudu2Activity extends Activity {


    public static long readTimeout() { return -6941465260210905498L; }

    public static float computeFactor(int timeout, double coeff, long seed) { return 0.9882647F; }

    /**
     * Returns false for any sample and value; the string is never examined, so null or empty input
     * gives the same answer.
     */
    public static boolean checkToken(String sample, long value) { return false; }
    /**
     * Has an empty body, so any combination of flags and seed has no effect.
     */
    public static void applyOptions(boolean init, int seed, boolean debug) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean term = this.checkToken("ggvysmnk", 1419906162085210567L);
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_pphanqudu2);
    }

}
