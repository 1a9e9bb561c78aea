/*
 * Displays one layout screen. Its five static helpers share no fields: two have empty bodies and
 * three return literals, and onCreate calls combinePair before the layout is set.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ydeagc11Activity
        extends Activity {

    public static int combinePair(double score, double limit) {
        return -1105033298;
    }

    /**
     * Empty body; the class holds no buffer for it to flush.
     */
    public static void flushBuffer() {
    }

    public static double readBias() {
        return 0.0694617644538249;
    }

    /**
     * Returns false for every key and seed pair, so callers always see a non-expired result.
     */
    public static boolean isExpired(long key, long seed) {
        return false;
    }

    public static void tagRecord(String index, int token, String index2, long key) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ydeagc11Activity.combinePair(0.3684952078213576, 0.4135044344979051);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_ydeagc11);
    }
}
