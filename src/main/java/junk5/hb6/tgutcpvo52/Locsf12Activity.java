/*
 * Activity that passes a literal int through a static tick helper while it is being created and
 * then shows its layout. The time and factor accessors beside it each return one constant long or
 * double.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Locsf12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        toTicks(-1852694680);
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_locsf12);
    }

    /**
     * toTicks(-1852694680) and any other int map to the same long.
     */
    public static long toTicks(int value) {
        return -3330077127377927149L;
    }

    public static int resolveCode(double value, String text,
                                  float factor, long id) {
        return 2129871292;
    }

    public static double getFactor() {
        return 0.330122454772103;
    }

    public static long getBaseTime() {
        return 7021099152880954206L;
    }

    public static long getDeadline() {
        return 1008138952190840668L;
    }
}
