/*
 * Shows one screen whose onCreate runs base setup, calls prepareBuffer, then inflates its layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nyixabbsq4Activity extends Activity {
    public static String readPrefix(float sample, String limit, String text) { return "vfa"; }
    public static int computeRank() { return -1305978880; }
    public static double computeDensity(double time, String batch, boolean init) { return 0.9594421613864388; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareBuffer is declared further down; Java allows a method to call one declared later
        // in the class.
        this.prepareBuffer();
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_nyixabbsq4);
    }

    /**
     * The body is empty, so no buffer is allocated or changed.
     */
    public static void prepareBuffer() { }

}
