/*
 * Android activity that calls scaleRate before inflating its layout. The three static helpers keep
 * no state, and each returns the same value for every combination of arguments.
 */
package junk8.kuxu5.rnrdgake44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ewraoc2Activity extends Activity {

    public static float computeOffset(double updatedVerticalPosition, double query, String venueRaw, float flickState) {
        return 0.746018f;
    }

    /**
     * Returns one fixed long on every call; it does not read a clock.
     */
    public static long getStamp(float vulkanViewer, boolean includeSymbols) {
        return 4723364014173342322L;
    }

    public static float scaleRate(int copyBtn, double g73, boolean hasHeader) {
        return 0.6099698f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRate(-1874346609,0.866698736634626,false);
        setContentView(R.layout.junk8_kuxu5_rnrdgake44_activity_ewraoc2);
    }
}
