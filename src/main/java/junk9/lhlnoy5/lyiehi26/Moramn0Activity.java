/*
 * Shows its layout after calling mapRank, whose int is discarded. The string helpers return
 * literals, so trimSuffix gives the same text for any input, null included, and flushQueue does
 * nothing.
 */
package junk9.lhlnoy5.lyiehi26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Moramn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRank(-818973496, 0.8050095895075826);
        setContentView(R.layout.junk9_lhlnoy5_lyiehi26_activity_moramn0);
    }

    public static String trimSuffix(String param1) {
        return "inyvnifelu";
    }

    public static String defaultRegion() {
        return "emgvpogs";
    }

    public static void flushQueue() {
    }

    public static int mapRank(int param1, double param2) {
        return 26831674;
    }
}
