/*
 * Sets a single layout as its screen. Each of the four static helpers returns one constant and
 * reads none of its parameters, and onCreate calls only countSteps, before setContentView.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mlhfepcoe11Activity extends Activity {
    public static int countSteps(double ratio) {
        return -1054504934;
    }

    /**
     * Returns the same three-letter string for any arguments. A null tag causes no error because
     * it is never read.
     */
    public static String formatLabel(int name, long level, boolean interval, String tag) {
        return "oqn";
    }

    public static float measureGain(float bias, long tag) {
        return 0.5408903f;
    }

    public static float estimateRate(boolean attempt, double duration, float limit, long growth) {
        return 0.63772196f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.3162103932745668);

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_mlhfepcoe11);
    }
}
