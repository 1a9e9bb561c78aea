/*
 * An activity that calls computeMix with fixed arguments before loading its layout and drops the
 * returned double. computeMix never reads its text parameter, so a null string would not throw;
 * the other helpers take no arguments and return literals.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uxhjhbo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(0.74355453F, "hkbyod", -7273167074016726923L, 0.8696554918813583);
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_uxhjhbo5);
    }

    public static double computeMix(float ratio, String text, long value, double amount) {
        return 0.9553887262596262;
    }

    public static float computeGain() {
        return 0.9799188F;
    }

    public static int computeIndex() {
        return 757267867;
    }

    public static double computeRate() {
        return 0.4393158049286159;
    }
}
