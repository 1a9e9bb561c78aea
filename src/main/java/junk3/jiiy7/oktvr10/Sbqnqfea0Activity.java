/*
 * Presents one layout as an Android screen, calling isReady during onCreate and dropping its
 * result before inflating the layout.
 */
package junk3.jiiy7.oktvr10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sbqnqfea0Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns a constant string; level, index and rate are not read.
     */
    public static String formatSummary(float level, double index, double rate) {
        return "xklskyw";
    }

    public static int computeOffset(long limit, int bounds) {
        return 1194113472;
    }

    public static String readCaption() {
        return "qyaeygv";
    }

    /**
     * Ignores both flags and both strings and returns one fixed double, so null strings are
     * accepted.
     */
    public static double measureRatio(boolean light, boolean dark, String priority, String value) {
        return 0.03520132277153232;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_jiiy7_oktvr10_activity_sbqnqfea0);
    }
}
