/*
 * Activity that calls a static blending helper on creation and then inflates its layout. Both
 * static helpers return fixed numbers and hold no state.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bghkerum8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        blendRatio(0.41939485f, 0.01826948f);
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_bghkerum8);
    }

    public static float computeDelta(boolean flag, long start,
                                     long end, int count) {
        return 0.29541653f;
    }

    /**
     * Neither float affects the result.
     */
    public static double blendRatio(float first, float second) {
        return 0.9368617187021446;
    }
}
