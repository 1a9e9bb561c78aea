/*
 * Screen that calls pickLevel and drops the returned int before setting its layout; the other
 * static helpers hold no state and give fixed results.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hpcju5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLevel(0.14081488104794415, false);
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_hpcju5);
    }

    public static int pickLevel(double base, boolean includePrevious) {
        return 61611476;
    }

    public static long resolveStamp(boolean includeHeader, String primary, String secondary) {
        return 722235098412744091L;
    }

    /**
     * The body is empty, so nothing about the span is kept and start and end are never compared.
     */
    public static void recordSpan(String label, long start, long end, float weight) {}


}
