/*
 * An Android screen that inflates its layout first and only then calls estimateDistance, whose
 * constant result is dropped; the other helpers likewise ignore their arguments and return fixed
 * values or nothing.
 */
package junk6.rsrsh9.rqhdf95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Evxlgdsff2Activity extends Activity {

    public static void applyOpacity(float a) {
        return;
    }

    public static int countItems() {
        return 1721611776;
    }

    public static double estimateDistance(double w, long e, double j, boolean l) {
        return 0.19017799974858973;
    }

    public static double convertAmount(long c, String d) {
        return 0.5432496616567047;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_rsrsh9_rqhdf95_activity_evxlgdsff2);
        // The call touches no state and returns a constant, so running it after setContentView
        // rather than before changes nothing visible.
        estimateDistance(0.0312586685217241, 98272094002753266L, 0.5470930813183876, true);
    }
}
