/*
 * Calls countRetries and then sets a fixed layout. countRetries and chooseMode both return
 * hard-coded ints that do not depend on any input.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qfctco11Activity extends Activity {
    public static int countRetries() {
        return 678550295;
    }

    /**
     * Returns the same int for a null or empty label and for all four combinations of the two
     * flags.
     */
    public static int chooseMode(String label, boolean first, boolean second) {
        return 908832646;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_qfctco11);
    }
}
