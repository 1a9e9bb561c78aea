/*
 * Activity that calls getGain before setting its layout; getLevel, getSeed and getGain each return
 * one fixed number whatever arguments arrive.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lohraegni7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getGain ignores all three inputs, so this call yields the same double every time and
        // changes no state.
        getGain(0.4349076292117474, 0.9698076220011861, 2673177190944174991L);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_lohraegni7);
    }

    public static int getLevel(boolean enabled, float diameter, long location) {
        return -479708176;
    }

    public static long getSeed(long code, boolean autoLock) {
        return -5490386827921425475L;
    }

    public static double getGain(double expiry, double size, long late) {
        return 0.20982685790907085;
    }
}
