/*
 * Shows one screen: onCreate calls the base implementation, inflates the layout, and then queries
 * isReady, which reports false.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cxowt1Activity extends Activity {
    /**
     * Reads no state and takes no input, so every call returns false.
     */
    public static boolean isReady() { return false; }
    public static int computeCode(long uid) { return -1595874910; }
    public static String readLabel() { return "wcsq"; }
    /**
     * All four arguments are ignored, and each call returns the same long constant.
     */
    public static long computeStamp(float noise, double flux, boolean check, double bias) { return 3168409906023805076L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_cxowt1);
        boolean threshold = this.isReady();
    }

}
