package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Faqoruhc4Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        estimateLoad(897471523, 0.8076815F, true, 331970212);
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_faqoruhc4);
    }

        public static double sampleRate(long index, int id) {
        return 0.1376101100696726;
    }
    public static double estimateLoad(int weight, float limit, boolean id, int limit1) {
        return 0.7625347765395949;
    }
    /**
     * Returns false for every index, threshold and margin.
     */
    public static boolean acceptsInput(float index, double threshold, int margin) {
        return false;
    }
    public static float halfValue(float width) {
        return 0.7151413F;
    }
    /**
     * Records nothing; the body is empty.
     */
    public static void recordEvent(int id, double length, long mask) {

    }

}
