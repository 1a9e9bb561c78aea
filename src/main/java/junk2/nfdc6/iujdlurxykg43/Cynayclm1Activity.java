/*
 * An Activity whose onCreate calls checkPreference once, throws away the result and then inflates
 * its layout. The other static methods share no fields and read none of their parameters: each
 * either returns one fixed literal or has an empty body, so they can be called in any order.
 */
package junk2.nfdc6.iujdlurxykg43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cynayclm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkPreference returns false for every input, so this call has no effect on the layout
        // set next.
        checkPreference(false, 0.30927402698838136, "jhdosoq");
        setContentView(R.layout.junk2_nfdc6_iujdlurxykg43_activity_cynayclm1);
    }

    /**
     * Returns the same float whatever width and lines are, so no measurement happens.
     */
    public static float measureOffset(double width, double lines) {
        return 0.041268587f;
    }


    public static boolean checkPreference(boolean enabled, double opacity, String theme) {
        return false;
    }

    public static void savePreference(boolean line, String lines, boolean size, long scannedLines) {

    }

    public static void setAnimationDelay(double guideEnabled) {

    }

    public static void resetRetries(long auto, float size, boolean liner) {

    }
}
