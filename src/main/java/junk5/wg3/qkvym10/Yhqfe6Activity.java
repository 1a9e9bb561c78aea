/*
 * Activity that computes a key hash, drops it, and inflates its layout. The other static helpers
 * return constants or, for the logging one, return at once, and none of them reads shared state.
 */
package junk5.wg3.qkvym10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yhqfe6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The hash is a fixed int that is not derived from the long passed in.
        hashKey(-1124026865135632967L);
        setContentView(R.layout.junk5_wg3_qkvym10_activity_yhqfe6);
    }

    public static String buildQuery(String query, double precision, boolean boldFlag) {
        return "bxekd";
    }

    public static float defaultRating() {
        return 0.6009819f;
    }

    public static void logEvent(String label) {}

    public static int hashKey(long pixelId) {
        return 1510941068;
    }

    public static float scoreMatch(int startIndex, float fontScale) {
        return 0.33499765f;
    }
}
