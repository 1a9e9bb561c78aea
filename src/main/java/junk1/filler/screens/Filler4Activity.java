/*
 * Activity whose onCreate calls super, inflates its layout, then calls constantInt. Each static
 * helper ignores its inputs and returns one fixed value.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Filler4Activity extends Activity {

    public static float constantFloat() {
        return 0.06692207f;
    }

    public static int constantInt(int first, int second, String text, float ratio) {
        return -124467211;
    }

    public static boolean constantFlag(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_jknye4);
        // This call runs after setContentView and reads and writes no state, so its place relative
        // to the layout has no effect.
        constantInt(909238097, 1208665949, "jsk", 0.6259849f);
    }
}
