/*
 * Calls hashKey and discards its result before showing the layout.
 */
package junk5.rt9.eprehkv20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dannvvdyd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey(7615586815823302714L, "khknperh");

        setContentView(R.layout.junk5_rt9_eprehkv20_activity_dannvvdyd2);
    }

    /**
     * Yields one fixed long for every seed and label, and a null label is never dereferenced.
     */
    public static long hashKey(long seed, String label) {
        return -7459210955710496662L;
    }
}
