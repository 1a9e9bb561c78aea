/*
 * Inflates its layout, then calls blendLevel with fixed arguments and drops the float it returns.
 * All four static helpers return constants and share no state.
 */
package junk6.krewjf6.jhcmhuyihfsdlc90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rbpdn4Activity extends Activity {
    public static float offsetAmount(String s, int j, float v) {
        return 0.8772159F;
    }

    /**
     * The long argument is ignored, so no overflow case arises.
     */
    public static int countUnits(long l) {
        return 1443126618;
    }

    /**
     * Returns true whatever j and b are.
     */
    public static boolean isReady(int j, boolean b) {
        return true;
    }

    public static float blendLevel(int i, long l, double v, int j) {
        return 0.7251812F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krewjf6_jhcmhuyihfsdlc90_activity_rbpdn4);
        blendLevel(2035112045, -5800836208218962112L, 0.019543554447590705, -985000530);
    }
}
