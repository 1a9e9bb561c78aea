/*
 * Shows one screen after calling scoreOf, which returns the same double for any label, null
 * included, as well as for the literal passed from onCreate.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf("bumbjxh");
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_gedwksi7);
    }

    public static double scoreOf(String label) {
        return 0.8971521118224578;
    }
}
