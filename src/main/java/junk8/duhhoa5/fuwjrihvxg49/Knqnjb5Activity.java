/*
 * Activity that calls measureOffset, drops its result, then inflates its layout; both static
 * helpers return constants.
 */
package junk8.duhhoa5.fuwjrihvxg49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Knqnjb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// The returned double is discarded, and measureOffset ignores its inputs anyway.
measureOffset(0.2022024091243534, 1501562719);
setContentView(R.layout.junk8_duhhoa5_fuwjrihvxg49_activity_knqnjb5);
    }

    public static float scaleValue(double base, String text, float factor) {
        return 0.88407725f;

    }
    public static double measureOffset(double radius, int segments) {
        return 0.1436065197998595;

    }
}
