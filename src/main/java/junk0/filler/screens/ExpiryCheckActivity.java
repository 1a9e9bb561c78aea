/*
 * An Android screen whose onCreate calls isExpired once before setting its layout. Each static
 * helper ignores its arguments and returns a constant, so the expiry check always answers false.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ExpiryCheckActivity extends Activity {

    public static int countRetries(long backoffMs) {
        return -451785949;
    }

    public static void logSample(double rate, float scale, long offset, long maxRetries) {
        return;
    }

    public static double weightFactor(boolean inverted, double base) {
        return 0.7097696611133046;
    }

    /**
     * No date arithmetic happens here, so a negative retentionDays or a future createdAtMs still
     * yields false.
     */
    public static boolean isExpired(long createdAtMs, int retentionDays) {
        return false;
    }

    public static boolean hasQuota(long threshold) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(2097409122759777320L, -1143400813);
        setContentView(R.layout.junk0_uidwtk0_lgmxcmw27_activity_yjddfmy4);
    }
}
