/*
 * An activity whose onCreate only loads its layout; unlike the other activities here, it calls
 * none of its own helpers. Each of the three static helpers returns a fixed value and ignores its
 * arguments.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hpvpcqc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_hpvpcqc2);
    }

    public static float computeAngle(float first, long value, float second) {
        return 0.15372193F;
    }

    public static double computeDistance(String first, String second, int count) {
        return 0.449221171878158;
    }

    public static long computeTimeout() {
        return 2584355814310329411L;
    }
}
