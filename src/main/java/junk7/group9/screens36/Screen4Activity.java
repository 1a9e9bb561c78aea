/*
 * Shows one screen: onCreate calls primeState with a flag, a level and a scale, then inflates its
 * layout. primeState stores nothing, quantize returns the same int for any float including NaN,
 * and idleCount returns a fixed count.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen4Activity extends Activity {
    public static void primeState(boolean flag, int level, float scale) {
    }
    public static int quantize(float value) {
        return -2050353889;
    }
    public static int idleCount() {
        return 528050770;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        primeState(false, -713203009, 0.31425625F);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_rtnmj4);
    }
}
