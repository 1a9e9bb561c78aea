/*
 * Inflates one layout on creation, after a call to countItems whose result is dropped. The static
 * helpers read none of their parameters and keep no fields, so each returns the same value on
 * every call.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cnwxmypdl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems takes no input and returns a constant, so this call does not change what the
        // screen shows.
        countItems();
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_cnwxmypdl11);
    }

    public static double calcOffset(double param1, int param2, long param3, long param4) {
        return 0.6810514837193746;
    }

    public static long deriveTimeout(float param1, double param2, int param3, boolean param4) {
        return -4035438576655362360L;
    }

    public static String buildTag(float param1, boolean param2, float param3) {
        return "cbaqavlpr";
    }

    public static int countItems() {
        return -1867237019;
    }
}
