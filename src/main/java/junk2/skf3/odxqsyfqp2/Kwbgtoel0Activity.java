/*
 * An activity that calls a constant-returning helper before setting its layout; its static members
 * either return fixed values or, for scheduleTask, have an empty body.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kwbgtoel0Activity extends Activity {
    /**
     * Returns a fixed count that does not change between calls.
     */
    public static int getMaxRetries() {
        return 73147022;
    }

    /**
     * Has an empty body, so no task is scheduled whatever the delay or repeat flag.
     */
    public static void scheduleTask(String name, long delay, boolean repeat) {
    }

    /**
     * All four arguments are ignored and the same long is returned each time.
     */
    public static long getDelayTicks(int start, boolean flag, String name, int count) {
        return 7440817326705377871L;
    }

    public static boolean isVisible() {
        return true;
    }

    public static double getFactor(int value, String name) {
        return 0.5950306330591206;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so moving this after setContentView would change nothing.
        getDelayTicks(953376708, true, "myxhnua", 1366341680);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_kwbgtoel0);
    }
}
