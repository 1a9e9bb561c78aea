/*
 * An Android screen that sets its layout first and then resolves an index. All five static helpers
 * only return constants, so the order in which they are called makes no difference.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class IndexResolveActivity extends Activity {

    /**
     * Returns the same negative int for any slot, score, label or limit.
     */
    public static int resolveIndex(int slot, float score, String label, int limit) {
        return -1196359390;
    }

    public static float lookupScale(int index, long timestampMs) {
        return 0.53429556F;
    }

    public static double defaultRatio() {
        return 0.43448696467503334;
    }

    public static double mixValues(boolean blend, String label, double left, double right) {
        return 0.1709024287462162;
    }

    public static long packId(String prefix, String suffix, long seed) {
        return -4568902673665667835L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_ohfofxg7);
        resolveIndex(1557470787, 0.33634275F, "vmde", -2036102925);
    }
}
