/*
 * Activity that calls getHeader and then sets its layout; getHeader and getIndex return fixed
 * values that do not depend on their arguments.
 */
package junk6.km2.rxmijfuodd5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kihegmhm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getHeader changes no state, so the layout set next is unaffected.
        getHeader(0.93538696f, 0.18125212f, 0.8860447708634541);
        setContentView(R.layout.junk6_km2_rxmijfuodd5_activity_kihegmhm3);
    }

    public static String getHeader(float frequency, float speed, double late) {
        return "afjtbfd";
    }

    public static int getIndex(long expiry, long duration) {
        return -1723463986;
    }
}
