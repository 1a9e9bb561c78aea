/*
 * Calls compute, whose int result is the same for any flag and long, then sets the activity's
 * layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenTwoActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes no state, so calling it before setContentView has no visible effect.
        ScreenTwoActivity.compute(true, 3473056079020169220L);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_bwknrnv2);
    }
    public static int compute (boolean b1, long n1) {
        return 446362346;
    }
}
