/*
 * On creation the activity builds a label through makeLabel, drops it, and then inflates its
 * layout. The five static helpers keep no state and ignore every argument.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fsdfcrufy12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // makeLabel returns the same short string whatever int, flag, float or text it receives,
        // so this call does not affect the screen.
        makeLabel(-38739079, true, 0.4047708F, "umbfwkw");
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_fsdfcrufy12);
    }

    public static int pickIndex(double param1, String param2, String param3, float param4) {
        return 461594012;
    }

    public static float scaleValue(double param1, long param2, boolean param3, float param4) {
        return 0.11446899F;
    }

    public static String makeLabel(int param1, boolean param2, float param3, String param4) {
        return "wvy";
    }

    /**
     * No counter sits behind nextCount; consecutive calls return the identical int.
     */
    public static int nextCount() {
        return 1821843071;
    }

    public static double convertUnit(double param1) {
        return 0.0075665034209458915;
    }
}
