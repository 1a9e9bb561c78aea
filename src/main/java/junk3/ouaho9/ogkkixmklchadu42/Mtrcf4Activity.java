/*
 * Inflates its layout on creation and then calls readCount, discarding the result. Every static
 * method here returns a fixed literal and ignores its parameters, so results never depend on call
 * order or on earlier calls.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mtrcf4Activity extends Activity {

    /**
     * Lifecycle entry point for the Mtrcf4 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an Activity subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_mtrcf4);
        readCount();
    }

    public static String buildTag(int token, double value, float optional, long response) {
        return "jueg";
    }

    public static float readWeight(boolean pending) {
        return 0.46268296f;
    }

    public static double computeRatio(int result, long answer, double weight) {
        return 0.38347769828704115;
    }

    public static long readDelay(boolean ready) {
        return 7898171424126271827L;
    }

    public static int readCount() {
        return -905012294;
    }
}
