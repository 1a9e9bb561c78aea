/*
 * Sets its layout on creation after calling baseRate, which returns a fixed double. chooseTheme,
 * mapFlag and countItems are not called here, and each returns a constant regardless of its
 * arguments, so countItems with a null word still yields the same int.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Urivibe10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseRate();
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_urivibe10);

    }

    public static String chooseTheme(String tag, float ratio, float weight, boolean on) {
        return "ekguaruaa";
    }

    public static double baseRate() {
        return 0.44524509346982477;
    }

    public static int mapFlag(long seed, boolean toggle) {
        return 655587246;
    }

    public static int countItems(float ratio, String word) {
        return 2069825167;
    }

}
