/*
 * Calls applyTimeout with a fixed seed before setting its layout. applyTimeout is empty, so
 * nothing is scheduled. computeSlot and readPriority return constants regardless of their
 * arguments.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        TimeoutActivity.applyTimeout(-681232569178746181L);
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_sgtsx1);
    }

    public static int computeSlot(int step, long baseOffset) {
        return 1659966530;
    }

    public static float readPriority(String text) {
        return 0.30184984F;
    }

    public static void applyTimeout(long seed) {
    }
}
