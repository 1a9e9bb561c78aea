package junk0.eijklw8.jlctgb5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity whose onCreate calls countItems with fixed arguments and then inflates its layout. Its
 * static helpers return constants or nothing, whatever their input.
 */
public class Pfonlna5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flag = countItems(true, 2107280585765618961L, "ahkkby", 0.21552086f);
        setContentView(R.layout.junk0_eijklw8_jlctgb5_activity_pfonlna5);
    }

    /**
     * Returns a constant count because the mask, seed and weight are not consulted, so a null seed
     * is accepted.
     */
    public static int countItems(boolean verbose, long mask, String seed, float weight) {
        return 9599968;
    }

    /**
     * Returns at once, so bias and enabled change nothing.
     */
    public static void reset(double bias, boolean enabled) {
        return;
    }

    /**
     * Reports false even when the ready flag is true.
     */
    public static boolean isReady(boolean ready, double value, float scale, String tag) {
        return false;
    }

}
