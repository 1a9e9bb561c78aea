/*
 * Shows a fixed layout on creation; the static helpers ignore their arguments and return
 * constants.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CaptionActivity extends Activity{
    public static String getCaption() { return "vvba"; }
    public static double getDensity(boolean invert, int capacity, boolean verbose, long id) { return 0.5724748064095435d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns a constant string and changes no state, so the layout is unaffected.
        getCaption();


        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_ucmav3);
    }
}
