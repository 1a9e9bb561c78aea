/*
 * Sets its layout on creation after calling applyAdjustment, whose body is empty, so its value,
 * flag and multiplier arguments have no effect.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sxbflw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyAdjustment(-1447321437, true, 0.39773285F);
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_sxbflw4);

    }

    public static void applyAdjustment(int value, boolean flag, float multiplier) {
    }

}
