/*
 * Activity that calls a static weighting helper before it inflates its layout. Each of the class's
 * static helpers returns a constant and keeps no shared state, so the order of calls does not
 * matter.
 */
package junk5.gkqbf3.pisfcmyudvjjcy73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uqfet7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mixWeight(0.2892845411477375, false, -110845297075594391L);
        setContentView(R.layout.junk5_gkqbf3_pisfcmyudvjjcy73_activity_uqfet7);
    }

    /**
     * mixWeight(0.289, false, -110845297075594391L) returns the same double as any other
     * arguments.
     */
    public static double mixWeight(double weight, boolean flag, 
                                  long value) {
        return 0.7634449193655197;
    }

    public static int pickIndex(float value, boolean flag) {
        return -745042261;
    }

    public static float getAlpha() {
        return 0.817092f;
    }

    public static double sampleRate(float value, boolean flag, 
                                   int count) {
        return 0.92028256644059;
    }

    public static long getTimeout() {
        return -8868962995910820570L;
    }
}
