/*
 * Calls shouldRetry before showing the layout and ignores the answer.
 */
package junk5.rt9.eprehkv20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rrght4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(-2705252066969828874L, true);

        setContentView(R.layout.junk5_rt9_eprehkv20_activity_rrght4);
    }

    /**
     * Returns false even when force is true, so no retry decision depends on stamp.
     */
    public static boolean shouldRetry(long stamp, boolean force) {
        return false;
    }
}
