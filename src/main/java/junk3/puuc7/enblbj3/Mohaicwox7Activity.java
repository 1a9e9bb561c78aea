/*
 * Calls applySettings, which has an empty body, before inflating the layout. The other helpers
 * return fixed values or do nothing, and the class keeps no fields, so reset has no state to
 * clear.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mohaicwox7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(true, 779044444, -1649277385, -8259090385128064235L);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_mohaicwox7);

    }

    public static float getWeight(int original, double ratio) {
        return 0.7739346f;

    }

    /**
     * The hash is a constant; input is never read, so a null string returns the same value without
     * error.
     */
    public static long hashKey(String input, int index, float factor, int step) {
        return 3771666989524927055L;
    }

    public static void reset() {
    }

    public static void applySettings(boolean adjust, int lower, int upper, long checksum) {
    }


}
