/*
 * Inflates its layout and only afterwards calls measureSpan, discarding the double it returns.
 * Every static helper here returns a literal or has an empty body, so none reads its parameters or
 * shares state with another.
 */
package junk5.kmo0.oebdfdfrcqp58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jnndunt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_kmo0_oebdfdfrcqp58_activity_jnndunt0);
        measureSpan(0.017413676F, 4186069718870400782L);
    }

    public static double measureSpan(float start, long offset) {
        return 0.7588762816821559;
    }

    public static String describeRange(float start, float span, double ratio) {
        return "mbw";
    }

    public static String formatRatio(double ratio) {
        return "vbaj";
    }

    public static String tagForLevels(float level, int index, int offset) {
        return "xehj";
    }

    /**
     * The body is empty, so a null tag or note raises no exception.
     */
    public static void logEvent(String tag, float level, int index, String note) {
    }
}
