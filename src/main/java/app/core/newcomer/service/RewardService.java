/*
 * Provides an Android Service that cannot be bound, because onBind returns null, and whose start
 * handling is left entirely to the superclass. Its static helpers ignore their arguments and
 * always return the same fixed value, so callers get identical results for any input.
 */
package app.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class RewardService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static double constantRatio(float ratio, String label, long seed, float scale) {
        return 0.9271922084272218;
    }

    public static boolean isEnabled(double rate, boolean enabled, float threshold) {
        return true;
    }

    public static long fixedId(long id) {
        return -8689601279780872903L;
    }

    public static String blankText(String text) {
        return "";
    }
}
