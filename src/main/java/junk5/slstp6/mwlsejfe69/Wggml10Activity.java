/*
 * Android screen whose onCreate calls resetState, whose body is empty, and then inflates its
 * layout. The class keeps no fields, and the other four helpers return constants: isActive is
 * false and checkRange is true for every input.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wggml10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_wggml10);
    }

    public static boolean isActive(long total, boolean score, boolean isEnabled) { return false; }
    public static float measureSpan(double limit, int level, long score, String score1) { return 0.9265573f; }
    public static double normalizeTime(long scale) { return 0.13748555852999755; }
    public static boolean checkRange(long weight, boolean limit, float score, float seed) { return true; }
    public static void resetState() {}
}
