/*
 * An activity that calls computeOffsetValue with fixed arguments before loading its layout,
 * dropping the returned int. The static helpers keep no state: resetState has an empty body and
 * the others return literals without reading their parameters.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dhmmr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetValue(303999250, -5382130049046435248L, "muqboskgfw");
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_dhmmr5);
    }

    public static int computeOffsetValue(int count, long value, String text) {
        return 1104354620;
    }

    public static float computeScore(int count, double amount) {
        return 0.9039012F;
    }

    public static void resetState() {
    }

    public static String describeMode() {
        return "kxabpix";
    }
}
