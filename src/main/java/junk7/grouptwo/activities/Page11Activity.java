/*
 * Calls getZoomLevel and discards its constant result, then inflates a fixed layout on creation.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page11Activity extends Activity {
public static long getZoomLevel(float zoom){return -1985434588953992673l;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The zoom argument is ignored.
        getZoomLevel(0.3354671f);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_iifhqotm11);
    }

}
