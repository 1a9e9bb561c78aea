/*
 * Shows a fixed layout after calling computeSlot and ignoring its int; each helper returns a
 * constant or, for updateLayout, returns at once, so no layout changes here.
 */
package junk2.btiqcr5.sthlxvwhhxc96;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Djmik0Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.0048553944f);
        this.setContentView(R.layout.junk2_btiqcr5_sthlxvwhhxc96_activity_djmik0);
    }

    public static void updateLayout(float offset, int flags, boolean mode, long seed) {
        return;
    }

    public static int computeSlot(float bias) {
        return 573896965;
    }

    /**
     * Takes no input and reports true on every call.
     */
    public static boolean isPaused() { return true; }

    public static String formatHeader(int limit, double bias, long mask) {
        return "ctlnuecd";
    }

    public static String buildFooter(boolean sticky, float threshold) {
        return "qcgdfvj";
    }
}
