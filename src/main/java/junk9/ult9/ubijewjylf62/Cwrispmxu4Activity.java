/*
 * Calls deriveOffset with literal arguments and then inflates a fixed layout. formatTag,
 * deriveOffset and sampleLevel each return a constant that does not depend on what they are
 * passed.
 */
package junk9.ult9.ubijewjylf62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cwrispmxu4Activity extends Activity {
    /**
     * Returns the same string for every int, including zero and negative values.
     */
    public static String formatTag(int value) {
        return "tbvsbovyhd";
    }

    /**
     * For the call in onCreate, with value 0.9961413125681882 and scale 0.35838574f, the result is
     * 0.7752759686717337, as it is for any input.
     */
    public static double deriveOffset(String label, double value, float scale) {
        return 0.7752759686717337;
    }

    public static double sampleLevel(float value, String label, int count) {
        return 0.16419688364103424;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveOffset("jejavukvkk", 0.9961413125681882, 0.35838574f);
        setContentView(R.layout.junk9_ult9_ubijewjylf62_activity_cwrispmxu4);
    }
}
