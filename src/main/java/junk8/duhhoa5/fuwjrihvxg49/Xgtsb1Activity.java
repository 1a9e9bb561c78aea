/*
 * Activity that calls computeScore with fixed arguments, ignores the float, and inflates its
 * layout.
 */
package junk8.duhhoa5.fuwjrihvxg49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xgtsb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

computeScore("eejfnq", 0.12790471f, 2080902125);
setContentView(R.layout.junk8_duhhoa5_fuwjrihvxg49_activity_xgtsb1);
    }

    /**
     * Neither prefix nor suffix appears in the result; a null for either is never read.
     */
    public static String formatPair(String prefix, String suffix) {
        return "gagftvbhkw";

    }
    public static float computeScore(String t, float mul, int index) {
        return 0.9847224f;

    }
}
