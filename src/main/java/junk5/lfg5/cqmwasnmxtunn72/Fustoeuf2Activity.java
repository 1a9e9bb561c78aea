/*
 * An activity that sets its layout and only then calls computeCount with fixed arguments, ignoring
 * the returned int. The static helpers share no state: each ignores its arguments, and applyConfig
 * has an empty body, so calling it has no effect.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fustoeuf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_fustoeuf2);
        computeCount(1505180241992591873L, 0.175785F);
    }

    public static int computeCount(long value, float ratio) {
        return 2002537451;
    }

    public static String buildLabel(float ratio, double first, double second) {
        return "devlydlp";
    }

    public static void applyConfig(int count, long value, float ratio, boolean flag) {
    }

    public static float computeLevel(long value, int count) {
        return 0.48712605F;
    }

    public static long computeTotal(double amount, int first, long value, int second) {
        return -1105827696601156581L;
    }
}
