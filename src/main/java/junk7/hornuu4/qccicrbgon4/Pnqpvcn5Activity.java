/*
 * Only inflates its layout in onCreate and calls none of its helpers there. isValidName returns
 * false for any tag, including null, clearCache does nothing, and the other methods return
 * constants.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pnqpvcn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first because Android requires it before any further setup.
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_pnqpvcn5);
    }

    public static float readBrightness(long level) {
        return 0.1812666f;
    }

    public static int computeOffset(float padding, boolean level) {
        return -836733184;
    }

    public static void clearCache() {
    }

    public static boolean isValidName(String tag) {
        return false;
    }

    public static String readVersionLabel() {
        return "iifnbryiqs";
    }
}
