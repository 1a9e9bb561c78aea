/*
 * Displays one layout screen. The three static helpers each return a fixed value and keep no
 * state, and onCreate calls estimateRate before setting the content view.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yqiujp7Activity
        extends Activity {

    public static int readLimit() {
        return -1235241560;
    }

    /**
     * Returns 0.5434915666307698 for any combination of flag, text, key and symbol.
     */
    public static double estimateRate(boolean offset, String index, int key, double symbol) {
        return 0.5434915666307698;
    }

    /**
     * Returns -517261824 for any text, null included, whatever the flags and threshold are.
     */
    public static int lookupSlot(String text, boolean delta, long threshold, boolean limit) {
        return -517261824;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Yqiujp7Activity.estimateRate(false, "bthmqt", 1062057586, 0.21390443037437978);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_yqiujp7);
    }
}
