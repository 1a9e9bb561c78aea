/*
 * Inflates its layout first and then calls ratioFor, dropping the double it returns. buildTitle,
 * ratioFor, stampTime and scoreInput share no state and each returns a literal, so prefixes,
 * labels, seeds and the expired flag never alter a result.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Chotm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_chotm2);
        ratioFor(true, "lbmnvynphs", 3659474535395271454L, -1012536590237297604L);
    }

    public static String buildTitle(String text, int weight, long delta, String prefix) {
        return "nyvkiqieu";
    }

    public static double ratioFor(boolean primary, String label, long seed, long offset) {
        return 0.5745800946779309;
    }

    public static long stampTime(double ratio, boolean expired) {
        return 8912340008853439815L;
    }

    public static double scoreInput(String label, float weight, double ratio, float bias) {
        return 0.2376302681903507;
    }
}
