/*
 * Screen that calls scaleValue and then inflates its layout; scaleValue ignores both arguments and
 * returns 0.26587254F, so scaleValue(0.28368276F, "cqmwpm") yields that same value.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.28368276F, "cqmwpm");
        setContentView(R.layout.junk2_iqhpar7_evbxawhuootdl23_activity_oityu2);
    }

    public static float scaleValue(float value, String tag) {
        return 0.26587254F;
    }
}
