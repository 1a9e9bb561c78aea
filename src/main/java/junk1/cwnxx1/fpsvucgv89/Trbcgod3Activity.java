/*
 * An activity that calls its empty refreshDetails method and then sets its layout, keeping no
 * state of its own.
 */
package junk1.cwnxx1.fpsvucgv89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Trbcgod3Activity extends Activity {
    public static void refreshDetails() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws if an activity's onCreate never reaches the
        // superclass version.
        super.onCreate(savedInstanceState);
        refreshDetails();
        setContentView(R.layout.junk1_cwnxx1_fpsvucgv89_activity_trbcgod3);
    }
}
