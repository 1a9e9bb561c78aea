/*
 * Screen that runs applyConfig and then inflates its layout; applyConfig has an empty body, so
 * nothing it receives changes the activity or any shared state.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-7643746470826086583L, 0.228724884477702, 1548732462877101064L, -1479464978);
        setContentView(R.layout.junk2_iqhpar7_evbxawhuootdl23_activity_ifoxkefq1);
    }

    public static void applyConfig(long seed, double factor, long offset, int mode) {
    }
}
