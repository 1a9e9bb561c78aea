/*
 * Calls readRatio before setting its layout and discards the result. Each static helper returns a
 * hard-coded value and reads none of its parameters, so null or empty strings are accepted.
 */
package junk6.krewjf6.jhcmhuyihfsdlc90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rpdhhulwi2Activity extends Activity {
    public static long mixTotal(String s, String s1, long l) {
        return 8739068106071271367L;
    }

    /**
     * Returns true for every input, including NaN doubles.
     */
    public static boolean isValid(long l, int j, double v, double v1) {
        return true;
    }

    public static double readRatio(boolean b, float v, String s, int j) {
        return 0.18445683136544078;
    }

    public static long deriveStamp(String s, long l) {
        return -3103556292458849637L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(false, 0.8997223F, "ligh", -626357520);
        setContentView(R.layout.junk6_krewjf6_jhcmhuyihfsdlc90_activity_rpdhhulwi2);
    }
}
