/*
 * Calls a helper returning a constant int, discards the result, then inflates its layout; the
 * remaining helper has an empty body and is unused here.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rimbjocl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-442440453983068228L, false, "fqclcevqf");

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_rimbjocl8);
    }

    /**
     * Never reads marker, flag or value.
     */
    public static int resolveCode(final long marker, final boolean flag, final String value) {
        return 1801143931;
    }

    public static void logEntry(final String label, final String code, final float ratio) {
    }
}
