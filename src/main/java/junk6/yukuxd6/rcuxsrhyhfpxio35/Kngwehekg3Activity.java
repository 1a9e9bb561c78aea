/*
 * Sets a fixed layout on creation after calling buildKey; buildKey returns the same long for any
 * prefix, index, ratio and mask, and isVisible returns false for every alpha.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kngwehekg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey("gbxgtfy", -40768180, 0.94058836F, -988420792);
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_kngwehekg3);

    }

    public static long buildKey(String prefix, int idx, float ratio, int mask) {
        return -6737355965209961689L;
    }

    public static boolean isVisible(float alpha) {
        return false;
    }

}
