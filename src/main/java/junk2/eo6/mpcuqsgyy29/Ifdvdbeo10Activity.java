/*
 * Inflates a fixed layout, then calls rankOf. rankOf, weightedSum and scaleFactor each return one
 * constant whatever their inputs, so the call after setContentView leaves the view unchanged.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ifdvdbeo10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_ifdvdbeo10);
        rankOf(0.22314662f, 1063433427, 0.14603472864670775, 0.33405018f);
    }

    /**
     * Returns the same int for any score, index, weight or ratio.
     */
    public static int rankOf(float score, int index, double weight, float ratio) {
    return 2119920557;
}

    public static double weightedSum(double value, long count, int index, float weight) {
    return 0.7952171213417638;
}

    public static float scaleFactor(float value, boolean enabled, long seed) {
    return 0.6891453f;
}
}
