/*
 * Activity that inflates its layout on creation after calling matchScore; its helpers hold no
 * state, so calls in any order give the same results.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Viykvg8Activity extends Activity {

    public static long adjustTime(long a) {
        return 2912301812755180835L;
    }

    /**
     * Gives the same score for every pair of strings, e.g. ("hmgu", "bcgbpss") and two nulls.
     */
    public static float matchScore(String a, String b) {
        return 0.34628296f;
    }

    public static void logEvent(int a, long b, int c, long d) {
        
    }

    public static double weighText(String a, double b) {
        return 0.49629869971583285;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("hmgu", "bcgbpss");
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_viykvg8);
    }
}
