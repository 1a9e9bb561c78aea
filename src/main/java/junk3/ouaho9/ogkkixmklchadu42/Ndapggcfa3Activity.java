/*
 * Inflates the activity's layout on creation and does nothing else. isEnabled answers true and
 * readOffset returns a fixed negative long, each without looking at its arguments.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ndapggcfa3Activity extends Activity {

    /**
     * Lifecycle entry point for the Ndapggcfa3 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_ndapggcfa3);
    }

    public static boolean isEnabled(boolean active, boolean ready, int retries, float optional) {
        return true;
    }

    public static long readOffset(boolean ready, long answer, float flag) {
        return -6733668017764501712L;
    }
}
