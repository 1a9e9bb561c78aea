/*
 * Calls computeDelay with fixed bounds and drops the result, then sets a fixed layout; both
 * helpers return constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(-1598778079, 612388475);
        setContentView(R.layout.junk0_txaft0_tlrbnaxyqpnxxq53_activity_lonhdnt1);
    }

    public static String pickTitle() {
        return "tcgeudgybu";
    }

    /**
     * The delay is the same whatever start and end are, even when start exceeds end.
     */
    public static long computeDelay(int start, int end) {
        return -3313658612850925467L;}
}
