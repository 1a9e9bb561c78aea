/*
 * Displays its layout after calling computeBias. All three static methods return fixed literals
 * and read none of their parameters, so the values passed in onCreate influence nothing.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Trupnxr3Activity extends Activity {
    public static long computeBias(float levels, long growth, double bias, float weight) {
        return (-7840088596430593336L);
    }

    /**
     * Returns the same negative int whatever the mode flag or severity is, so callers cannot rely
     * on the result varying.
     */
    public static int mixCounter(long tag, long ratio, int severity, boolean mode) {
        return -201807392;
    }

    public static long readStamp(boolean violation) {
        return (-2771624448007147517L);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because Android throws when an activity's onCreate skips the superclass
        // call.
        super.onCreate(savedInstanceState);
        computeBias(0.1985296f, 6372439185568900246L, 0.36783069238429567, 0.6319387f);

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_trupnxr3);
    }
}
