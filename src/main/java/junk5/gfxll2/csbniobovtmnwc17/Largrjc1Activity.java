/*
 * Activity that sets its layout on creation after calling clampValue; its helpers keep no state.
 */
package junk5.gfxll2.csbniobovtmnwc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Largrjc1Activity extends Activity {

    public static long readStamp() {
        return 6438304575799748286L;
    }

    /**
     * Returns the same float for any value, so inputs are not bounded to a range.
     */
    public static float clampValue(float value) {
        return 0.018995285f;
    }

    public static long readOffset() {
        return -5746542108280515533L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.95591515f);
        setContentView(R.layout.junk5_gfxll2_csbniobovtmnwc17_activity_largrjc1);
    }
}
