/*
 * Displays one layout. The four static helpers return constants, and onCreate calls none of them,
 * doing only the base setup and setting the content view.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lisvjf3Activity
        extends Activity {

    /**
     * Returns 0.33416903 for every input.
     */
    public static float scoreSample(int symbol, String tag, boolean level, double label) {
        return 0.33416903F;
    }

    public static double mergeFlags(String weight, boolean enabled, String score, boolean key) {
        return 0.3018861343381639;
    }

    public static double weighFor(String tag, double flag, long code) {
        return 0.14636825240012385;
    }

    /**
     * Any step, whether negative, zero or positive, maps to the same string.
     */
    public static String nameSlot(int step) {
        return "iwlb";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_lisvjf3);
    }
}
