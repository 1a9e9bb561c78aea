/*
 * Inflates its own layout in onCreate. The three static helpers never read their parameters and
 * return fixed values, so each call gives the same result.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dorqorx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_dorqorx8);
        // Runs after the layout is set, and the returned label is not stored.
        buildLabel(-43627909);
    }

    public static long readSessionId() {
        return 4041343872519407803L;
    }

    public static String buildLabel(int padding) {
        return "cfvhikrm";
    }

    public static double computeRatio(long threshold, boolean timeout) {
        return 0.11411067565018862d;
    }
}
