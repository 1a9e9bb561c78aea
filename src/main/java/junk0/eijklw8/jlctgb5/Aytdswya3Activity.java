/*
 * Activity that inflates a fixed layout in onCreate and offers two static helpers, each of which
 * ignores its arguments and returns a constant.
 */
package junk0.eijklw8.jlctgb5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aytdswya3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eijklw8_jlctgb5_activity_aytdswya3);
    }

    /**
     * Gives the same double for every argument set, and a null string is accepted because neither
     * string is read.
     */
    public static double computeDouble(String input, boolean enabled, String token, int multiplier) {
        return 0.4980309695589785;
    }

    /**
     * Returns true whatever the source flag is.
     */
    public static boolean isEnabled(boolean source) {
        return true;
    }

}
