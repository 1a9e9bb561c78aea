/*
 * Presents one layout as an Android screen; onCreate calls isAllowed with literal arguments,
 * ignores its answer, and inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hlnrtprjn0Activity extends Activity {

    public static float measureWeight(String name, long coords, int speed, long metrics) {
        return 0.8323698639869695F;
    }

    /**
     * Fixed long; nothing in this class calls it.
     */
    public static long getTimeout() {
        return 2221575479647677843L;
    }

    /**
     * Returns true without reading any argument.
     */
    public static boolean isAllowed(boolean baseline, float speed, long stride, double updatedAt) {
        return true;
    }

    /**
     * Returns true for any text, null or non-empty alike, since text is never examined.
     */
    public static boolean isBlank(String text) {
        return true;
    }

    public static String buildHint(long iconIndex, int count, boolean notes, int style) {
        return "epabn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, 0.40687954F, -2589908493501219598L, 0.4817843381691951);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_hlnrtprjn0);
    }
}
