/*
 * Shows a fixed layout when the activity is created, after calling a static helper; every static
 * method here either returns a constant or has an empty body, and none reads its arguments.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bfcse5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, since Android throws if an activity skips it.
        super.onCreate(savedInstanceState);

        scaleToMillis(0.9771068314655843);
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_bfcse5);

    }

    public static void reportElapsed(long startTime) {
    }

    public static long scaleToMillis(double scale) {
        return 8634303892255260796L;
    }

    public static float defaultOpacity() {
        return 0.35054082F;
    }

}
