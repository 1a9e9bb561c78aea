/*
 * Inflates its layout on creation after calling an empty static method; the other helper returns a
 * constant long and is not called here.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Epqrmf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(true, true);

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_epqrmf3);
    }

    /**
     * Has an empty body, so both flags are ignored.
     */
    public static void applyFlags(final boolean allow, final boolean deep) {
    }

    public static long fetchTotal(final double part, final int round) {
        return -2147212766850183709L;
    }
}
