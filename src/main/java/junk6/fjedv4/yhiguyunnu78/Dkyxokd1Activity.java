/*
 * An Android screen whose onCreate only inflates its layout. Its static helpers either have empty
 * bodies or return fixed negative longs independent of their arguments, and onCreate calls none of
 * them.
 */
package junk6.fjedv4.yhiguyunnu78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dkyxokd1Activity extends Activity {

    public static void updateBounds(double min, double max) {
    }

    public static void logState(long stamp, boolean flag, String name) {
    }

    public static long startTime() {
        return -8179398475497240785L;
    }

    public static long deriveStamp(boolean flag, long stamp, int level, boolean flag2) {
        return -7875844356650431770L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fjedv4_yhiguyunnu78_activity_dkyxokd1);
    }
}
