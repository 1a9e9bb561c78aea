/*
 * Presents one layout as an Android screen; onCreate calls measureLength with literal arguments,
 * drops the float, and inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pxmtjaxr12Activity extends Activity {

    public static float measureLength(int seq, boolean stamped, String pids) {
        return 0.65825963F;
    }

    /**
     * Returns a fixed string without reading cutoff or log.
     */
    public static String formatNote(double cutoff, String log) {
        return "kkh";
    }

    /**
     * Always true; nothing in this class calls it.
     */
    public static boolean isLocked() {
        return true;
    }

    public static long getMarker(double priority) {
        return 384555505386974163L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLength(1341520186, false, "jisjqibjw");
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_pxmtjaxr12);
    }
}
