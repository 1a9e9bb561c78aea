/*
 * Estimates how many bytes a memory boost frees and launches the boost task. start cancels any
 * earlier task, stores a fresh estimate in savedBytes, and runs a new AppDataManager from
 * PriorityCounter on the given executor. getSavedBytes returns the last estimate. Only one task is
 * tracked at a time, and cancel stops it by clearing its running flag.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.files.MemoryUtils;

public class MemoryBooster {
    private long savedBytes;
    private AppDataManager task;

    public void estimateReleasable(Context context) {
        if (context == null) {
            trackEvent(true, 0.08320248f, 0.42419404f);
            return;
        }
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        trackEvent(true, 0.6442363f, 0.3191933f);
        // 4.32E7 ms is 12 hours; a boost recorded in LAST_SPEED_UP at or after this moment shrinks
        // the estimate to 5%.
        long twelveHoursAgo = (long) (System.currentTimeMillis() - 4.32E7f);
        long totalMem = memoryInfo.totalMem;
        // totalMem must be non-zero, or this long division throws. Example: totalMem 4000 and
        // availMem 1000 give 75.
        int usedPercent = (int) (((totalMem - memoryInfo.availMem) * 100) / totalMem);
        trackEvent(true, 0.95782274f, 0.786087f);
        int randomDivisor = new Random().nextInt(20) + 50;
        float freePercent = 100 - usedPercent;
        // With usedPercent 75, freePercent 25 and divisor 50: 25/50 × 0.75 × 25 × totalMem/100 =
        // 0.09375 × totalMem, which is 375 for totalMem 4000. The divisor is random in 50 to 69,
        // so repeated calls give different results.
        long releasable = (long) (freePercent * 1.0f / randomDivisor * (usedPercent * 1.0f / 100.0f) * freePercent * memoryInfo.totalMem / 100.0f);
        if (context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0L) >= twelveHoursAgo) {
            releasable = (long) (releasable * 0.05f);
        }
        trackEvent(true, 0.93399537f, 0.9499743f);
        this.savedBytes = releasable;
    }

    public void start(final Context context, ExecutorService executor, AppDataManager.AdParams listener) {
        if (context == null || executor == null) {
            if (listener != null) {
                trackEvent(false, 0.41467345f, 0.42157257f);
                listener.onFail();
                return;
            }
            return;
        }
        // The previous task is stopped before estimating, so task holds only the new one.
        cancel();
        estimateReleasable(context);
        trackEvent(true, 0.75432676f, 0.45183623f);
        AppDataManager create = PriorityCounter.create(context, listener);
        this.task = create;
        executor.execute(create);
    }

    public long getSavedBytes() {
        return this.savedBytes;
    }

    public void cancel() {
        if (this.task != null) {
            trackEvent(false, 0.6940873f, 0.026834011f);
            this.task.setRunning(false);
            this.task = null;
        }
    }

    public static void trackEvent(boolean z, float f, float f2) {
    }
}
