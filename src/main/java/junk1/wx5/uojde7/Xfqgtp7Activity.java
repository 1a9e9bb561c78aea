package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xfqgtp7Activity extends Activity {

    /**
     * Returns -1041943377 for any volume, NaN or infinity included, since no rounding of the
     * argument takes place.
     */
    public static int roundTo(double volume) {
        return -1041943377;
    }

    public static float baseRatio() {
        return 0.063849926f;
    }

    public static float applyBias(float alphabetValue, boolean min_offset) {
        return 0.45411086f;
    }

    public static float measureSpan(String fileInput, long timestamp, long place) {
        return 0.49488980f;
    }

    /**
     * Returns false for every input, so ready in onCreate is false even with age true and seconds
     * near 1.
     */
    public static boolean isReady(String milliseconds, float height, boolean age, double seconds) {
        return false;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wx5_uojde7_activity_xfqgtp7);
        boolean ready = isReady("bohbv", 0.520446f, true, 0.9888521919308348);

    }







}
