/*
 * An Android screen whose onCreate calls buildTitle once, discards the string it returns and then
 * inflates its layout; each of the three static helpers ignores its arguments and returns a fixed
 * constant.
 */
package junk6.rsrsh9.rqhdf95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Amabm6Activity extends Activity {

    public static String buildTitle(double r, int m, float offset) {
        return "vxndtd";
    }

    public static int computeChecksum(long mt) {
        return -66261825;
    }

    public static String formatCode(long lt, String v) {
        return "werik";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        buildTitle(0.8068436453813125, -291631553, 0.18770313F);
        setContentView(R.layout.junk6_rsrsh9_rqhdf95_activity_amabm6);
    }
}
