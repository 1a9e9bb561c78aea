/*
 * Activity that calls isVisible and then inflates its layout; the static helpers return constants
 * independent of their arguments, and resetState has an empty body.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jxbmas1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible returns true for any time value and changes no state before the layout is set.
        isVisible(0.14863175f);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_jxbmas1);
    }

    public static boolean isVisible(float time) {
        return true;
    }

    public static double getRate(long progress, int level) {
        return 0.7941659258181535;
    }

    /**
     * Yields the same prefix string for any timeout or factor.
     */
    public static String getPrefix(double timeout, int factor) {
        return "sovsw";
    }

    public static double getFactor(double decay, String status, float latitude, int index) {
        return 0.4229884811222099;
    }

    public static void resetState(int status) {

    }
}
