/*
 * On creation the activity calls pickTimeout with a flag, a string and a long, drops the result,
 * and inflates its layout. None of the five static helpers reads its arguments or keeps state.
 */
package junk9.lhlnoy5.lyiehi26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bvtcjg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimeout(false, "kybegcov", 4314502363599672640L);
        setContentView(R.layout.junk9_lhlnoy5_lyiehi26_activity_bvtcjg5);
    }

    /**
     * The body is empty, so no tick is sent for any int or pair of doubles.
     */
    public static void dispatchTick(int param1, double param2, double param3) {
    }

    public static long shiftIndex(int param1, long param2) {
        return -2686435169090697463L;
    }

    public static String buildHeader(float param1, float param2, String param3) {
        return "aruabb";
    }

    public static float averageSpeed(float param1, String param2, float param3) {
        return 0.45299727F;
    }

    public static long pickTimeout(boolean param1, String param2, long param3) {
        return -1464354374857521381L;
    }
}
