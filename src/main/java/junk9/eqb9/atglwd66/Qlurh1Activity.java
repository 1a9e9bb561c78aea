/*
 * Calls generateToken before inflating its layout and discards the token. generateToken takes no
 * input and returns the same long each time, so no fresh value is produced when the screen opens.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qlurh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken();
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_qlurh1);
    }

    public static double estimateRadius(double param1, long param2, float param3, boolean param4) {
        return 0.05861912217201415;
    }

    public static long generateToken() {
        return 4313167073838667164L;
    }
}
