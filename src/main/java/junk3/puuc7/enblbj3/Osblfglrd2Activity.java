/*
 * Calls notifyUpdate, an empty method, and then inflates the layout. scaleInput and isExpired
 * return fixed values.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Osblfglrd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate(true, 0.76016957f, 5120523805715320691L, -543708381);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_osblfglrd2);
    }

    public static void notifyUpdate(boolean refresh, float value, long stamp, int offset) {
    }

    public static float scaleInput(float value) {
        return 0.32435757f;
    }

    /**
     * Returns false for any retry or limit, so a caller relying on it never sees an expiry.
     */
    public static boolean isExpired(boolean retry, long limit) {
        return false;
    }
}
