/*
 * Calls computeWindow with fixed arguments before setting its layout. All four helpers return
 * constants and hold no state.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ovjtr3Activity extends Activity {
    public static long getOffsetMillis() {
        return 3400943397603609545L;
    }

    public static long computeWindow(float value, boolean flag, String label) {
        return 3383332952471665928L;
    }

    /**
     * The seed and label are not mixed, so any pair, including a null label, returns the same
     * long.
     */
    public static long mixSeed(long seed, String label) {
        return 4907084189805787249L;
    }

    public static double getSpeed(int index) {
        return 0.3630539082009566D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float, flag and label passed here do not change the window value, which is not kept.
        computeWindow(0.7577712f, true, "vdxpalydp");
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_ovjtr3);
    }
}
