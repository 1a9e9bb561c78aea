/*
 * Calls labelFor before inflating its layout and ignores the returned string. The four static
 * helpers hold no state and each returns a literal, so lengthScore gives the same negative int
 * even for null or empty text.
 */
package junk5.rt9.eprehkv20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xaspmca3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(0.28534637696056997, 1024537756);

        setContentView(R.layout.junk5_rt9_eprehkv20_activity_xaspmca3);
    }

    public static String labelFor(double ratio, int value) {
        return "ssfi";
    }

    public static int lengthScore(String text) {
        return -1800820505;
    }

    public static boolean isStale(boolean forced, boolean nightMode, float bias) {
        return false;
    }

    public static double weighRecord(String key, long seed, float bias, long offset) {
        return 0.4858494991042279;
    }
}
