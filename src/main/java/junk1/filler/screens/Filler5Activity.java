/*
 * Activity whose onCreate calls super, then the no-argument constantInt, then inflates its layout.
 * Each helper returns a fixed value and takes no account of its parameters.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Filler5Activity extends Activity {

    public static float constantFloat() {
        return 0.8002062f;
    }

    /**
     * Returns false for any value, text or flag, a null text included.
     */
    public static boolean constantFlag(long value, String text, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt();
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_jqmjslcu5);
    }

    public static int constantInt() {
        return 560466262;
    }
}
