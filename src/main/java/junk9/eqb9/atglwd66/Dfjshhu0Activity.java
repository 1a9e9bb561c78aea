/*
 * Displays its layout on creation. Each static method returns a literal, so checkRange and isReady
 * report true for any arguments, including NaN floats or a false flag.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dfjshhu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is not stored, and computeRatio yields the same fixed value whatever flag and
        // int it is given.
        computeRatio(true, -137546437);
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_dfjshhu0);
    }

    public static boolean checkRange(float param1, float param2, int param3, boolean param4) {
        return true;
    }

    public static boolean isReady(float param1, double param2) {
        return true;
    }

    public static String buildCode(String param1, boolean param2, float param3) {
        return "picryrenaq";
    }

    public static double computeRatio(boolean param1, int param2) {
        return 0.3624084988736658;
    }
}
