/*
 * Shows one screen; onCreate calls updateVisibility, which has an empty body and so changes no
 * view, then inflates its layout. formatRecord and computeStamp ignore their arguments and return
 * fixed values.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rsjspri5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateVisibility(false);
        setContentView(R.layout.junk5_ws1_tlomq42_activity_rsjspri5);
    }

    public static String formatRecord(String label, double value) {
        return "apwucxp";
    }

    public static void updateVisibility(boolean visible) {

    }

    public static long computeStamp(long baseTs, float jitter) {
        return -7787584742085622647L;
    }
}
