/*
 * Activity that inflates its layout and then calls calcDuration, whose long result is dropped; the
 * other helpers return constants.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eyhiaco3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_eyhiaco3);
calcDuration("rey", 0.084144056f, -5746104070153685851l);
    }

    /**
     * None of the three flags or count affect the returned float.
     */
    public static float weighRatio(boolean first, boolean second, int count, boolean third) {
        return 0.4444819f;

    }
    /**
     * start is not used, so no elapsed time is measured.
     */
    public static long calcDuration(String label, float factor, long start) {
        return -2240667263624903490l;

    }
    public static String getLabel() {
        return "bxyi";

    }
}
