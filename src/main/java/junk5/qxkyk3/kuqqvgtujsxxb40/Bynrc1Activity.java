/*
 * Android screen that calls a static helper during onCreate and then inflates its own layout;
 * neither helper keeps any state, and each answers with one fixed value.
 */
package junk5.qxkyk3.kuqqvgtujsxxb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bynrc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(322155166, false);
        setContentView(R.layout.junk5_qxkyk3_kuqqvgtujsxxb40_activity_bynrc1);
    }

    /**
     * Ignores both arguments: resolveCode(0, true) gives 1381373100, the same as the call in
     * onCreate.
     */
    public static int resolveCode(int total, boolean isEnabled) {
        return 1381373100;
    }

    public static float scaleRatio(double ratio, String status, int count) {
        return 0.16317934f;
    }
}
