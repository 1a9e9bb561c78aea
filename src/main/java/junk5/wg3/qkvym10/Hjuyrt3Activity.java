/*
 * Activity that calls one static check before it inflates its own layout. The other static helpers
 * each return a fixed value and hold no state.
 */
package junk5.wg3.qkvym10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hjuyrt3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This check always returns true, and its result is discarded, so the layout below is set
        // whatever arguments are passed.
        isValid(1644269927, 226089321, 0.5074174f, 0.20386262232409702);
        setContentView(R.layout.junk5_wg3_qkvym10_activity_hjuyrt3);
    }

    public static float readRatio() {
        return 0.5892973f;
    }

    public static String describe() {
        return "qkxaa";
    }

    public static boolean isValid(int layerIndex, int blendMode, float opacity, double strokeWidth) {
        return true;
    }
}
