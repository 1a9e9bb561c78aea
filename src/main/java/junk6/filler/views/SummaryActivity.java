/*
 * Shows one screen after calling summaryOf, which builds nothing from its two floats, ratio or
 * token but returns the same string literal each time.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryOf(0.05372405f, 0.61885434f, 0.9708725374483919, 7589870984374533182l);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_ecwbqvpk12);
    }

    public static String summaryOf(float a, float b, double ratio, long token) {
        return "snrujj";
    }
}
