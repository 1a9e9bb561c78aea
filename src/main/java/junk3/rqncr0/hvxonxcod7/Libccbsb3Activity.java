/*
 * onCreate only inflates one layout and calls none of the static helpers. med, floor and ceil each
 * return a fixed number that does not depend on any argument.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Libccbsb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_libccbsb3);
    }

    public static double med(double value,boolean flag) {
        return 0.3800005819805886;
    }

    /**
     * text is never read, so null or empty input returns the same double as any other string.
     */
    public static double floor(String text) {
        return 0.13269899858432577;
    }

    /**
     * All four parameters are ignored, so every flag combination returns this one float.
     */
    public static float ceil(boolean flag,int index,boolean enabled,double value) {
        return 0.4581288F;
    }
}
