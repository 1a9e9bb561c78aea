/*
 * Sets its layout after calling computeTransferId with fixed long and string arguments, and keeps
 * none of the result. The fee, note and id helpers return literals whatever their inputs, and
 * logTransfer has an empty body, so a transfer leaves no state behind.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pvqwrgc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTransferId(-1853653559978027797L, -8710087714347483201L, "ijsgudj", 5249505587694933357L);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_pvqwrgc0);
    }

    public static double computeTransferFee(float brightness, double volume, float delay) {
        return 0.37969676192433244d;
    }

    /**
     * The note is a fixed string; the pattern and the three floats play no part in it.
     */
    public static String buildTransferNote(String pattern, float factor, float tolerance, float height) {
        return "xyyneohps";
    }

    public static long computeTransferId(long volume, long tolerance, String signature, long delay) {
        return 4335448163867916856L;
    }

    public static void logTransfer(int gain, double fontScale) {
    }
}
