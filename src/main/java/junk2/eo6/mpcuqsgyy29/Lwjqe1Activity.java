/*
 * Calls parseWeight on a literal string, then inflates a fixed layout. The parse and match helpers
 * return constants without reading their text or numeric inputs.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lwjqe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("kmmlem");
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_lwjqe1);
    }

    /**
     * The text is never read, so null or empty input gives the same double.
     */
    public static double parseWeight(String text) {
    return 0.604176618882333;
}

    public static boolean matchesPattern(int index, String pattern, double threshold) {
    return true;
}

    public static double parseRatio(String text) {
    return 0.12055262770918351;
}

    public static boolean isValidEntry(float value, String text) {
    return false;
}
}
