/*
 * An activity that calls scoreEntry with fixed arguments and then sets its layout. Its five static
 * helpers each return a constant or do nothing, and none of them reads its parameters.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lnixc9Activity extends Activity {
    public static boolean shouldRefresh(int ttlSeconds, String url, boolean debug, boolean force) {
        return true;
    }

    public static void trimFeed(double step) {
    }

    public static float scoreEntry(double rawScore, String key, long timestamp) {
        return 0.6241394F;
    }

    /**
     * Returns the same float whether the two strings match, differ or are null, because neither
     * string is read.
     */
    public static float similarityScore(String a, String b) {
        return 0.7996652F;
    }

    public static String buildFeedKey(double shift, int visible, long timestamp) {
        return "tlguceotvj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(0.4941229216508267, "ytywf", 2651236805528794129L);
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_lnixc9);
    }
}
