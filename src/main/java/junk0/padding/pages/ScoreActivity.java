/*
 * An Android screen that evaluates a score in onCreate before its layout is set. The three helpers
 * return constants, so matchesPattern reports a match for any token and mask.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScoreActivity extends Activity {

    public static double evaluateScore(boolean verbose, String prefix, long timestamp) {
        return 0.04423112667030282;
    }

    /**
     * The same seed comes back for every count, base, flag and ratio.
     */
    public static long deriveSeed(int count, long base, boolean verbose, float ratio) {
        return 3531708757834162790L;
    }

    public static boolean matchesPattern(String token, String mask) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore(true, "tdhktjhk", 5297497261174817657L);
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_djkptxx0);
    }
}
