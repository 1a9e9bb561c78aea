/*
 * Shows one screen; onCreate calls pickIndex before inflating its layout. pickIndex returns a
 * fixed int for any tag or source, isExpired always returns true whatever expiresAt is, and
 * weighInput returns a fixed float.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ynybo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, "aoofpxypta", 1999627372239594563L, "rqn");
        setContentView(R.layout.junk5_ws1_tlomq42_activity_ynybo1);
    }

    public static int pickIndex(boolean fallback, String tag, long baseTs, String source) {
        return 694404923;
    }

    public static boolean isExpired(long expiresAt) {
        return true;
    }

    public static float weighInput(String input, long stamp, double baseTs) {
        return 0.7293677F;
    }
}
