/*
 * Shows a layout after calling applyZoom, whose body is empty, so the ratio passed has no effect
 * on the view. The compute and read helpers return fixed numbers for any arguments.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tnqnvyh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyZoom(0.22200346f);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_tnqnvyh9);
    }

    public static float computeZoom(double threshold, int tolerance, float timeout) {
        return 0.5728117f;
    }

    public static int computeFocus(long intensity) {
        return -150978913;
    }

    public static int computeExposureCode(double volume, int threshold, long level, String id) {
        return -1044141763;
    }

    public static float readGain() {
        return 0.5624286f;
    }

    /**
     * Accepts any float, including NaN or negative values, because the body never reads it.
     */
    public static void applyZoom(float ratio) {
    }
}
