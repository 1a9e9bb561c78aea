/*
 * Activity that inflates its layout on creation and then calls buildCaption; clearState has an
 * empty body and the other helpers return constants.
 */
package junk5.gfxll2.csbniobovtmnwc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mwyjlkgiy6Activity extends Activity {

    public static void clearState() {
        
    }

    public static int readMode() {
        return -841014562;
    }

    public static boolean isOpen() {
        return true;
    }

    /**
     * Gives the same caption for every a and b, so the arguments are not formatted.
     */
    public static String buildCaption(float a, long b) {
        return "ltbl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gfxll2_csbniobovtmnwc17_activity_mwyjlkgiy6);
        buildCaption(0.9799809f, 1936822772884553347L);
    }
}
