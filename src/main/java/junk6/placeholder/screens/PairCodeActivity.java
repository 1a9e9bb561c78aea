/*
 * Shows one screen after calling codeForPair, which returns the same int for any combination of
 * its two flags and two strings, so swapping tag and key changes nothing.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PairCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeForPair(true, "vyhittikna", "qgxxkiab", false);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_mhpab3);
    }

    public static int codeForPair(boolean flag, String tag, String key, boolean allow) {
        return 38700590;
    }
}
