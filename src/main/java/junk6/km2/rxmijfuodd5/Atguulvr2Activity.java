/*
 * Activity that sets its layout and then calls getNote; each static helper returns one constant,
 * with isMatch true for any pattern, late or territory.
 */
package junk6.km2.rxmijfuodd5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Atguulvr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_km2_rxmijfuodd5_activity_atguulvr2);
        // getNote reads none of its arguments and changes no state, so this call leaves the shown
        // layout as it is.
        getNote(970421924, 6623120336134984423L, -798447172595841332L);
    }

    public static long getDuration(long expiry) {
        return -8963041994289085685L;
    }

    public static String getNote(int radius, long capacity, long late) {
        return "kaewekb";
    }

    public static boolean isMatch(int pattern, int late, String territory) {
        return true;
    }

    public static long getCount() {
        return -3550033929487920182L;
    }
}
