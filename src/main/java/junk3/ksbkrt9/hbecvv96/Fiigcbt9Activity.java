/*
 * Presents one layout as an Android screen; onCreate calls checkRange with constant arguments,
 * ignores its result, and inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fiigcbt9Activity extends Activity {

    public static double getFactor() {
        return 0.5220925591499528;
    }

    /**
     * Always returns true; height, visible and label are never read, so a null label is accepted.
     */
    public static boolean isMatch(long height, boolean visible, String label) {
        return true;
    }

    public static long getStamp() {
        return -4605267880900272866L;
    }

    public static String buildLabel(long height, float scale, double count, long stamp) {
        return "wnxc";
    }

    /**
     * Returns false for any count and hits.
     */
    public static boolean checkRange(float count, double hits) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.8245196342468262F, 0.5545492302164654);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_fiigcbt9);
    }
}
