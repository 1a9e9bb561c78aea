/*
 * Inflates one fixed layout on creation; the static helpers return constants regardless of their
 * arguments and share no state.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Djiutjpyp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeStamp returns the same long for any bias, and its result is not kept.
        computeStamp(0.3790596f);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_djiutjpyp6);
    }

    public static long computeStamp(float bias) {
        return -1811373725245374242L;
    }

    public static double computeRatio(long limit, long step, float baseline, String domain) {
        return 0.23801668517856112;
    }

    public static boolean isEnabled() {
        return true;
    }
}
