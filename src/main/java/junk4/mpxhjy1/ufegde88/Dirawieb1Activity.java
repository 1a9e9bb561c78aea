/*
 * Builds a caption that it does not keep, then sets its layout. The other helpers, none called
 * here, return constants or do nothing.
 */
package junk4.mpxhjy1.ufegde88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dirawieb1Activity extends Activity {
    /**
     * Returns the same string for any flag and index, so a negative index passes without a range
     * check.
     */
    public static String buildCaption(boolean flag, int index) {
        return "rxqnhgbnas";
    }

    /**
     * Has an empty body, so it resets nothing.
     */
    public static void resetState() {

    }

    public static long computeDeadline(String label, boolean flag, long base) {
        return -5633147712406462045L;
    }

    public static float readGain(boolean flag, double ratio) {
        return 0.26178557f;
    }

    /**
     * Returns false for every base, ratio and label.
     */
    public static boolean isEligible(long base, double ratio, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(true, -853656353);
        setContentView(R.layout.junk4_mpxhjy1_ufegde88_activity_dirawieb1);
    }
}
