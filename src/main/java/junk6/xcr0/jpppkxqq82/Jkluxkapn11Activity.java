/*
 * An Android screen that calls checkExpiry before inflating its layout and ignores the boolean
 * result. The helpers keep no state: checkExpiry always yields true, and adjustGain and
 * deriveWeight return fixed numbers for any input.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jkluxkapn11Activity extends Activity {

    public static float adjustGain(float l) {
        return 0.2164526F;
    }

    public static boolean checkExpiry(long d, float a, double g) {
        return true;
    }

    public static double deriveWeight(int y, boolean flag) {
        return 0.04558580119473166;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        checkExpiry(3338842357139345039L, 0.64775765F, 0.3031493940479105);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_jkluxkapn11);
    }
}
