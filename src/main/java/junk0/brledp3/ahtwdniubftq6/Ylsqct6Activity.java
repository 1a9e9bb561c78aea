/*
 * Calls an index check that returns false for every input, ignores the result, then inflates its
 * layout; the other helpers are constant or empty.
 */
package junk0.brledp3.ahtwdniubftq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ylsqct6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidIndex(-1775393896);

        setContentView(R.layout.junk0_brledp3_ahtwdniubftq6_activity_ylsqct6);
    }

    public static boolean isValidIndex(final int index) {
        return false;

    }

    /**
     * Returns true for any stamp.
     */
    public static boolean isExpired(final long stamp) {
        return true;
    }

    public static void emitEvent(final int level, final long scope) {
    }
}
