/*
 * An Android screen that calls updateProgress, which returns without acting on its arguments, and
 * then inflates its layout; calculateRate returns the same double for any t.
 */
package junk6.rsrsh9.rqhdf95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oqxqtxyr1Activity extends Activity {

    public static void updateProgress(float c, double r, boolean p) {
        return;
    }

    public static double calculateRate(int t) {
        return 0.04517372602842806;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        updateProgress(0.51706266F, 0.41383243277535087, true);
        setContentView(R.layout.junk6_rsrsh9_rqhdf95_activity_oqxqtxyr1);
    }
}
