/*
 * Calls trackEvent, which has an empty body, before setting the layout in onCreate. The other
 * static methods return constants and are not called from this class, so none of them affects the
 * screen.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aaejgec11Activity extends Activity {
    public static int sizeOf(long l) {
        return -1977659066;
    }

    public static double blendRatio(float v, float v1, float v2, String s) {
        return 0.453741528552115;
    }

    public static float baseWeight() {
        return 0.18210816F;
    }

    public static void trackEvent(double v, float v1, float v2, String s) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(0.3079240833149831, 0.46765614F, 0.6303034F, "inynituun");
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_aaejgec11);
    }
}
