/*
 * Shows one fixed layout on creation; the static helpers return constants or, for logEvent, have
 * an empty body, and isReady is false for every call.
 */
package junk7.bfk7.mjvkhb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Taqsx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countMatches gives the same int for any cutoff or flags, and the count is not kept.
        countMatches(0.05234636819959393,true,false);;
        setContentView(R.layout.junk7_bfk7_mjvkhb55_activity_taqsx4);
    }

    public static float scoreItem(String label, int weight, long timestamp) {
        return 0.6471822f;
    }

    public static boolean isReady() {
        return false;
    }

    public static void logEvent(String tag, float progress, long duration, long elapsed) {
    }

    public static double computeDelta(String seed, double spread) {
        return 0.6939904956610835;
    }

    public static int countMatches(double cutoff, boolean strict, boolean relax) {
        return 153778656;
    }
}
