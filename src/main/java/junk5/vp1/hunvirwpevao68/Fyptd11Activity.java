/*
 * Activity that, on creation, calls a static helper returning a fixed long for any input, then
 * sets its layout from a generated resource id.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fyptd11Activity extends Activity {
    public static long longResult(boolean flag, String text) {
        return 4611726098268290671L;
    }

    /**
     * Runs the framework's onCreate before anything else, as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longResult(false, "uwe");
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_fyptd11);
    }
}
