/*
 * An Android screen whose onCreate only inflates its layout. Its two static helpers return fixed
 * floats regardless of their arguments, and onCreate calls neither of them.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Suyndo10Activity extends Activity {

    public static float clampRatio(long stamp, boolean flag) {
        return 0.7693183f;
    }

    public static float sampleWeight(boolean flag, double amount) {
        return 0.023860037f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_suyndo10);
    }
}
