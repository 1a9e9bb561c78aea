package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bvjqofixd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_bvjqofixd9);

        // This is called after the layout is set, but with no side effects its position does not
        // matter.
        tallyEvents("sug", 3709421846741712155L, 0.30922943F, false);
    }

    /**
     * Returns a constant for all inputs.
     */
    public static long tallyEvents(String value, long timestamp, float pitchBPct, boolean when) {
        return -7333768676959175918L;
    }
}
