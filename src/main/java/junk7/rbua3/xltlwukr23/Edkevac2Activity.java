package junk7.rbua3.xltlwukr23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Edkevac2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call has no side effects, so placing it before or after setContentView makes no
        // difference to what is shown.
        checkFlag(true, -7974408217035469193L, "ygfl");

        setContentView(R.layout.junk7_rbua3_xltlwukr23_activity_edkevac2);
    }

    public static float measureRatio(double level, String beatA, float mediumBeat) {
        return 0.7785283F;
    }

    public static String selectLabel(boolean predicate, boolean mediumBeat) {
        return "sxhyovqsj";
    }

    public static boolean checkFlag(boolean asserted, long sumBeats, String beatA) {
        return false;
    }

    public static double sampleDouble(long value) {
        return 0.5168069181301748;
    }

    public static boolean verifyPair(boolean predicate, String pitchB, String string, double multiplier) {
        return true;
    }
}
