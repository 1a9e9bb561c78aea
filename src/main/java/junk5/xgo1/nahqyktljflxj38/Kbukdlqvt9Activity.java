/*
 * An Android screen with three static helpers that each return a fixed constant regardless of
 * their arguments. onCreate calls scoreBoost before inflating the layout and does not keep its
 * result.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kbukdlqvt9Activity extends Activity {

    public static float adjustGain(float gain, boolean flag) {
        return 0.39052498f;
    }

    public static float scoreBoost(int score, boolean flag) {
        return 0.5536354f;
    }

    /**
     * Returns the same negative long for any pair of doubles.
     */
    public static long tickCount(double first, double second) {
        return -2528389033148968791L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBoost(1185732764, true);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_kbukdlqvt9);
    }
}
