/*
 * Inflates its own layout on creation and calls a helper whose constant result is dropped.
 */
package junk4.klk9.kkwpvfjurqjb13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gjqrmg3Activity extends Activity {
    /**
     * Returns true for every combination of arguments, so callers never get false from it.
     */
    public static boolean checkFlagState(float value, double ratio, int index, boolean flag) {
        return true;
    }

    public static float pickWeight(boolean flag) {
        return 0.3376103f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_klk9_kkwpvfjurqjb13_activity_gjqrmg3);
        // The argument false does not change the returned weight, since any flag yields the same
        // float.
        pickWeight(false);
    }
}
