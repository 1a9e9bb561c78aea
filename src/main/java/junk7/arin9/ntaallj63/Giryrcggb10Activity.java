/*
 * Displays one fixed layout when created; the static helpers ignore their arguments and return
 * constants, so hasToken is false and isVisible true for every input.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Giryrcggb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean from isVisible is discarded, so it does not gate the layout.
        isVisible(109330009);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_giryrcggb10);
    }

    public static double blendLevel(float baseline, boolean ready, long threshold) {
        return 0.3589424225710566;
    }

    public static long readDuration() {
        return 2956345637247242951L;
    }

    public static boolean hasToken(String token) {
        return false;
    }

    public static float measureWidth(int padding, String label) {
        return 0.6547242f;
    }

    public static boolean isVisible(int lane) {
        return true;
    }
}
