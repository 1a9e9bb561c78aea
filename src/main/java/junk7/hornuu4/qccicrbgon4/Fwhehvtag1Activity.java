/*
 * Sets up a screen from a single layout resource. Each static method returns a literal whatever
 * its input, so the methods can be called in any order without affecting one another.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fwhehvtag1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatHeader returns the same string for any ratio, timeout or flag, and the result is
        // dropped before the layout is applied.
        formatHeader(0.9339944064409215d, 0.44000834f, true);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_fwhehvtag1);
    }

    public static long readDelay(float brightness) {
        return 417087403416578080L;
    }

    public static double scaleValue(double size) {
        return 0.7750772043145825d;
    }

    public static String formatHeader(double ratio, float timeout, boolean brightness) {
        return "wio";
    }

    public static double estimateWeight(long level, String id) {
        return 0.2893710704061704d;
    }
}
