/*
 * Android screen that calls formatStatus with fixed values, ignores the string, and then sets its
 * layout. The static helpers keep no shared state.
 */
package junk1.oc5.qyfqdbg47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lebkjuo4Activity extends Activity {
    /**
     * Empty body: key and text are not kept anywhere, so later calls cannot see them.
     */
    public static void storeEntry(long key, String text) {
    }
    public static String describeFlag(boolean flag) {
        return "ibkjsq";
    }
    public static double reduceValue(double ratio) {
        return 0.2256447677085911;
    }
    /**
     * Returns one fixed literal for any ratio, text or flag.
     */
    public static String buildPath(double ratio, String text, boolean flag) {
        return "stlapox";
    }
    public static String formatStatus(float level, long delay, boolean flag, int count) {
        return "lrnmoaavv";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(0.5335426F, -902120493630616166L, true, -247047893);
        setContentView(R.layout.junk1_oc5_qyfqdbg47_activity_lebkjuo4);
    }
}
