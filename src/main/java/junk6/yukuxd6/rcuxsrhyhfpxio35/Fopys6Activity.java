/*
 * Sets its layout on creation and then calls defaultRatio, which returns a constant float; the
 * remaining static helpers either return constants that do not depend on their arguments or have
 * empty bodies.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fopys6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_fopys6);

        defaultRatio();
    }

    public static float defaultRatio() {
        return 0.79409903F;
    }

    public static void logEvent(String name, double value) {
    }

    public static int codeFor(int seed) {
        return -728409029;
    }

    public static int resolveCode(int index) {
        return -140356071;
    }

}
