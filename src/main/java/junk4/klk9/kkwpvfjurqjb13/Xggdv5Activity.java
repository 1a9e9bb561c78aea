/*
 * Fetches a label string, drops it and inflates its layout. Both helpers return constants with no
 * state behind them.
 */
package junk4.klk9.kkwpvfjurqjb13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xggdv5Activity extends Activity {
    /**
     * Takes no input and keeps no state, so each call gives the same long.
     */
    public static long getSeedValue() {
        return 7007723100542021033L;
    }

    public static String getLabelText() {
        return "wmpw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText();
        setContentView(R.layout.junk4_klk9_kkwpvfjurqjb13_activity_xggdv5);
    }
}
