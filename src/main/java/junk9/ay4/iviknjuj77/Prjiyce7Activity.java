/*
 * Displays one layout-backed screen; getFactor and getStamp return fixed values, with getStamp
 * negative, and neither reads its arguments.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Prjiyce7Activity extends Activity {

    public static double getFactor(String label) {
        return 0.7914358018827164;
    }

    public static long getStamp(boolean flag, int count) {
        return -78448813482640796L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag and count given here leave the returned stamp unchanged.
        getStamp(false, 2025280696);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_prjiyce7);
    }
}
