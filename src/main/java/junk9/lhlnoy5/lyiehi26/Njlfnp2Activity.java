/*
 * Calls ratioFor before inflating its layout and keeps nothing it returns. ratioFor and
 * describeStatus ignore their parameters, so the long passed here has no bearing on the ratio.
 */
package junk9.lhlnoy5.lyiehi26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Njlfnp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-5740819176582199703L);
        setContentView(R.layout.junk9_lhlnoy5_lyiehi26_activity_njlfnp2);
    }

    public static double ratioFor(long param1) {
        return 0.3756558070881726;
    }

    public static String describeStatus(double param1, float param2, long param3, boolean param4) {
        return "bvqey";
    }
}
