/*
 * Presents one layout as an Android screen; onCreate only calls through to the superclass and
 * inflates the layout, so none of the static helpers run here.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oatifoqdp6Activity extends Activity {

    public static boolean isOpen(long category, boolean wheel) {
        return true;
    }

    /**
     * Empty body; both doubles and the flag are dropped.
     */
    public static void logPair(double first, double second, boolean gauge) {
    }

    public static String wrapLabel(long contentWidth) {
        return "mpqkodj";
    }

    public static boolean isSafe(long allowedValue, int count, long position, float alpha) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_oatifoqdp6);
    }
}
