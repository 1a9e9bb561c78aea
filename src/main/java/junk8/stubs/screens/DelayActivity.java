/*
 * Calls applyDelay before setting a fixed layout. applyDelay has an empty body, so creation is not
 * delayed, and isAllowed answers false for both flags.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        DelayActivity.applyDelay(9103369353780095087L, 0.5102359F);
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_frflu8);
    }

    public static void applyDelay(long seed, float threshold) {
    }

    public static boolean isAllowed(boolean shouldVerify, boolean isFlag) {
        return false;
    }
}
