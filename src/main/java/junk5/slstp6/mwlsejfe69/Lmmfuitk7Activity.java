/*
 * Android screen whose onCreate calls titleFor and then sets its layout. The five static helpers
 * hold no state, so each call stands alone: isAllowed is always true, updateCounter does nothing,
 * and the rest return fixed text or numbers.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lmmfuitk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(0.40929776744687374);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_lmmfuitk7);
    }
    public static boolean isAllowed(float score, boolean enabled, long score1) {
        return true;
    }
    public static String describeState(boolean limit, float total, int delta) {
        return "sjwygx";
    }

    public static void updateCounter(boolean threshold, float offset, double delta) {}
    public static String titleFor(double score) {
        return "ebylu";
    }
    public static double averageLoad() {
        return 0.6894909128284032;
    }
}
