/*
 * Inflates a layout and only then calls computeReportRows, discarding its int. Both helpers return
 * constants whatever flags, tags or floats they receive, so the report rows and period never
 * change.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qubaggxhr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_qubaggxhr1);
        computeReportRows(0.9604897f, 0.33031958f, false, -275415072);
    }

    /**
     * Returns the same long for any tag, null included, and for any of the numeric or boolean
     * arguments.
     */
    public static long readReportPeriod(boolean pitch, String tag, float intensity, double pitch2) {
        return 6376278802807923003L;
    }

    public static int computeReportRows(float pitch, float volume, boolean timeout, int padding) {
        return 1184050023;
    }
}
