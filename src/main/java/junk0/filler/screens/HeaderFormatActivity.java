/*
 * An Android screen that calls formatHeader with fixed arguments during onCreate and then sets its
 * content view. All four static helpers return constants that do not depend on their inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class HeaderFormatActivity extends Activity {

    public static long toMillis(float fraction) {
        return -2086155069699986868L;
    }

    /**
     * The token is never read, so a null token still returns the same string.
     */
    public static String formatHeader(boolean bold, String token, float ratio, long timestamp) {
        return "qhduy";
    }

    public static long defaultTimeout() {
        return -7179520877416784622L;
    }

    public static float averageLevel(float peak, long durationMs) {
        return 0.8199253F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHeader(false, "fhdnv", 0.8249092F, -6320105717108941444L);
        setContentView(R.layout.junk0_uidwtk0_lgmxcmw27_activity_oywlwg1);
    }
}
