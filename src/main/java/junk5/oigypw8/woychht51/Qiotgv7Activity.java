/*
 * An activity that calls applyPadding, which has an empty body, and then loads its layout. The
 * remaining static helpers return literals without reading their parameters; for instance
 * joinLabels returns the same string whatever two labels and ratio it gets, so nothing is actually
 * joined.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qiotgv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.29795468F);
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_qiotgv7);
    }

    public static String joinLabels(String first, String second, float ratio) {
        return "kgmgle";
    }

    public static double computeRatioValue(long first, long second) {
        return 0.99235166010604;
    }

    public static String describeStatus(double first, double second, int count, boolean flag) {
        return "ggq";
    }

    public static void applyPadding(float ratio) {
    }

    public static double computeAlpha(int count, boolean flag) {
        return 0.94248509459612;
    }
}
