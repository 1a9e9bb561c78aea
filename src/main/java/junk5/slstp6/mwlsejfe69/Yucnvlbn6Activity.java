/*
 * Android screen that calls toNanos during onCreate and then inflates its layout. toNanos and
 * toMillis each return one fixed long rather than converting their argument, so toNanos(1.0) still
 * gives -7969169488881262004L, and formatLabel returns fixed text.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yucnvlbn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toNanos(0.46200220465947284);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_yucnvlbn6);
    }
    public static long toMillis(float delta) {
        return 6918288031881419607L;
    }
    public static long toNanos(double offset) {
        return -7969169488881262004L;
    }
    public static String formatLabel(String key, boolean score, double bias) {
        return "aoktpgin";
    }
}
