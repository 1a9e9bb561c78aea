/*
 * Calls pickLevel and ignores its constant int before inflating the layout. toRatio likewise
 * returns a fixed double for any float, including NaN.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iwemtci5Activity extends Activity {
    public static int pickLevel(int i, String s, float v) {
        return 584595390;
    }

    public static double toRatio(float v) {
        return 0.38753374384948125;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLevel(916510528, "rkeyfrmdqx", 0.12358391F);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_iwemtci5);
    }
}
