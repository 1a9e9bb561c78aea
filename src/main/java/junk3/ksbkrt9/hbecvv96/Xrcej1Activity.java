/*
 * Presents one layout as an Android screen; onCreate only calls through to the superclass and
 * inflates the layout, leaving every static helper uncalled here.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xrcej1Activity extends Activity {

    public static boolean isFlagged(float direction, String mimeType) {
        return true;
    }

    public static long getStride(int url, String itemSize, int angle, String text) {
        return -21839305557808068L;
    }

    public static boolean isPinned() {
        return true;
    }

    /**
     * Empty body; length, label and stamp are accepted and dropped.
     */
    public static void logEntry(double length, String label, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_xrcej1);
    }
}
