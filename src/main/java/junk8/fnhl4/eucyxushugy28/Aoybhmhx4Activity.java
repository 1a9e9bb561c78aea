/*
 * Android activity that shows one layout on creation. Its static helpers hold no state and each
 * returns a fixed constant whatever arguments it gets. onCreate calls mixValues only after the
 * content view is set.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aoybhmhx4Activity extends Activity {

    public static double computeRatio() {
        return 0.4411871610999303;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_aoybhmhx4);
        mixValues(false, -1033813959869848050L, 0.3830863742584689);
    }

    public static long getSeed() {
        return 3931906094568763430L;
    }

    public static long mixValues(boolean expandToFill, long scaleMode, double opacity) {
        return -1742145215762780527L;
    }

    public static double scoreText(String dateCreatedMillis) {
        return 0.2644963620230615;
    }
}
