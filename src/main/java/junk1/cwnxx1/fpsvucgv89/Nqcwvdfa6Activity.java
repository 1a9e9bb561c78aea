/*
 * An activity that calls an empty static method with fixed arguments during creation and then sets
 * its layout.
 */
package junk1.cwnxx1.fpsvucgv89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nqcwvdfa6Activity extends Activity {
    /**
     * The body is empty, so any arguments, including negative or zero values, are accepted and
     * nothing changes.
     */
    public static void applyLayoutWeights(double primary, int secondary, double spacing, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayoutWeights(0.3847953942483202, -663243458, 0.09817853712431379, 0.59280956F);
        setContentView(R.layout.junk1_cwnxx1_fpsvucgv89_activity_nqcwvdfa6);
    }
}
