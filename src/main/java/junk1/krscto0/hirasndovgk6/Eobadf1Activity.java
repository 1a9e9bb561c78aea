/*
 * Android screen that passes fixed values to a static configuration helper before setting its
 * layout.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eobadf1Activity extends Activity {
    /**
     * Empty body: the arguments are accepted but nothing is stored or changed.
     */
    public static void applyConfig(float level, long delay, boolean enabled, double ratio) {
    }
    /**
     * Returns the same constant for any level, count or delay.
     */
    public static double measureDelay(float level, int count, long delay) {
        return 0.8049002718934566;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.5460203F, 5128295063485377888L, false, 0.5973446657296926);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_eobadf1);
    }
}
