/*
 * Android screen that calls getLabel during onCreate, discards the string, and then sets its
 * layout. Every helper returns a fixed value independent of its argument.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nmteuvn8Activity extends Activity {
    public static String describeValue(double ratio) {
        return "xpy";
    }
    public static double getRatio() {
        return 0.3168828718357619;
    }
    /**
     * The level is ignored; the code is the same negative constant every time.
     */
    public static int mapCode(float level) {
        return -483407896;
    }
    public static String getLabel() {
        return "clsujwa";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_nmteuvn8);
    }
}
