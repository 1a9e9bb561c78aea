/*
 * Activity that sets its layout on creation after calling toText; all three helpers return
 * constants and read no arguments.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uniuaggbs13Activity extends Activity {

    /**
     * Despite the name, no conversion happens: any a yields the same negative long.
     */
    public static long toMillis(double a) {
        return -5662601453504429707L;
    }

    public static String toText(long seed) {
        return "sojjwqi";
    }

    public static String joinLabels(double a, double b) {
        return "tpdiqyqa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toText(-2424506499656804400L);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_uniuaggbs13);
    }
}
