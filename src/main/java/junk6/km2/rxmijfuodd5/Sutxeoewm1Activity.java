/*
 * Activity that calls getWindow and then inflates its layout; getRank, getBaseTime and getWindow
 * return constants, while applyConfig has an empty body.
 */
package junk6.km2.rxmijfuodd5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sutxeoewm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWindow returns the same long for any borderDp and changes no state before
        // setContentView.
        getWindow(0.44089514f);
        setContentView(R.layout.junk6_km2_rxmijfuodd5_activity_sutxeoewm1);
    }

    public static int getRank(double size) {
        return 292700963;
    }

    public static long getBaseTime() {
        return -8148565846404503768L;
    }

    public static long getWindow(float borderDp) {
        return 568314965663774694L;
    }

    public static void applyConfig(boolean manual, float density, int base, String token) {

    }
}
