/*
 * Shows one screen from its layout after calling pulse, whose empty body accepts any long token
 * and leaves no state behind.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PulseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulse(7167364660031743615l);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_njmcbtc2);
    }

    public static void pulse(long token) {
    }
}
