/*
 * Inflates a fixed layout and then calls buildName. The four static helpers return constants, so
 * computeChecksum gives the same int for any code string, null included, and buildName gives the
 * same string for any count.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class NameActivity extends Activity {
    public static int computeChecksum(String code) {
        return 775326245;
    }
    public static String buildName(long count) {
        return "cjdmotx";
    }
    public static float computeAmount(boolean enabled, double weight, String description, int id) {
        return 0.69240606f;
    }
    public static int computeTally(boolean delta, int amount, long max, int index) {
        return 1645567859;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fvatmx9_pqjigpasj83_activity_upkqmyvg6);
        NameActivity.buildName(-5466819552303305516l);
    }
}
