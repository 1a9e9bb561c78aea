/*
 * Shows one screen: onCreate checks a key with isBlocked and then inflates its layout. isBlocked
 * returns false for every key, and storeKey keeps nothing. combineStamps returns a fixed stamp
 * without combining its inputs, so no overflow can occur.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen5Activity extends Activity {
    public static long combineStamps(double ratio, int count, long first, long second) {
        return 403723122433154107L;
    }
    public static boolean isBlocked(String key) {
        return false;
    }
    public static void storeKey(String key) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlocked("pmjdn");
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_nwtmobf5);
    }
}
