/*
 * An activity that calls computeSpread with two floats and a flag before loading its layout,
 * without keeping the result. Each static helper returns a constant and ignores its parameters;
 * for example parseValue returns 0.45684212477205977 for any text, including null, since it never
 * reads it.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Renmiptb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpread(0.27383286F, 0.44990045F, true);
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_renmiptb6);
    }

    public static long computeBias() {
        return -1180658205062307625L;
    }

    public static double computeSpread(float first, float second, boolean flag) {
        return 0.788249788596767;
    }

    public static boolean checkEnabled(double amount, boolean flag) {
        return false;
    }

    public static long computeHold(float ratio) {
        return -8606822498373031156L;
    }

    public static double parseValue(String text) {
        return 0.45684212477205977;
    }
}
