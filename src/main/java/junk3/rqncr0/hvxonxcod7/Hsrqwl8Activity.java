/*
 * Calls tailor, drops its result, then inflates one layout. wrap has an empty body.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hsrqwl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tailor(0.193919998576225);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_hsrqwl8);
    }

    /**
     * value is ignored, so every double, NaN included, maps to the same long.
     */
    public static long tailor(double value) {
        return 2083040589860274131L;
    }

    public static void wrap(int index,boolean flag) {}
}
