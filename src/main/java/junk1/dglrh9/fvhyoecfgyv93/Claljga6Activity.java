/*
 * An activity that sets its layout on creation without calling any of its four static helpers. One
 * helper is empty and the others return a fixed float, double or string.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Claljga6Activity extends Activity {
    public static void plotPoint(long timestamp, String note, float altitude) {
    }

    public static float scaleAxis(long count, boolean symmetric) {
        return 0.96926033F;
    }

    /**
     * Yields the same double whatever factor, step, clamp flag or sample count is passed,
     * including zero samples.
     */
    public static double interpolateValue(float factor, double step, boolean clamp, int samples) {
        return 0.34695526028317747;
    }

    public static String labelFor(float value, boolean debug) {
        return "tpetkmp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_claljga6);
    }
}
