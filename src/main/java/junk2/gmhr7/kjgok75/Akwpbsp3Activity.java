/*
 * Activity whose onCreate hands saved state to the superclass and then inflates its layout; the
 * static helpers below read none of their arguments, and onCreate calls none of them.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Akwpbsp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_akwpbsp3);
    }

    /**
     * Returns the same long for any f, k and s, including a null s, since no argument is read.
     */
    public static long scaleStamp(double f, long k, String s) { return 7970640543298446906L; }

    public static void applyFlags(float f, boolean b, boolean b2) {}

    public static float blendRatio(float f, float f2, double d, float o) { return 0.7931181F; }

    public static long readStamp() { return 7230167539145330125L; }
}
