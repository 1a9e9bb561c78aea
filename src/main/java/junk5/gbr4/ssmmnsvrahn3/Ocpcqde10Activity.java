/*
 * Activity that inflates its layout on creation after calling formatName; its helpers ignore their
 * arguments and keep no state.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ocpcqde10Activity extends Activity {

    /**
     * Returns a fixed string, so no argument is checked and none can cause an exception.
     */
    public static String formatName(long a, long b, double c) {
        return "tvtrt";
    }

    public static double measureSpan(long seed, double factor) {
        return 0.4997522892507371;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(-1713601780969283807L, 6962018178132622532L, 0.7877371064525754);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_ocpcqde10);
    }
}
