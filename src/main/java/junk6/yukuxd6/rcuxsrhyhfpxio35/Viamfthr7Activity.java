/*
 * Sets its layout on creation after calling measureSpan, which returns one fixed int for any start
 * scale, flag and end scale.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Viamfthr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureSpan(0.5901813375405968, true, 0.49953884F);
          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_viamfthr7);

    }

    /**
     * Returns the same int for any offset; prefix and suffix are never read, so passing null
     * strings does not throw.
     */
    public static int findPosition(float offset, String prefix, String suffix) {
        return 1220106622;
    }

    public static int measureSpan(double startScale, boolean flag, float endScale) {
        return -138305078;
    }

    public static double convertRatio(long factor) {
        return 0.9878379866846181;
    }

    public static double estimateWeight(int value, boolean flag, long factor) {
        return 0.15915001845885401;
    }

}
