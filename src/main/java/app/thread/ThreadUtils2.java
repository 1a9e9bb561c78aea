/*
 * Runs work on a shared fixed-size background pool, or posts it to the Android main thread through
 * one static Handler; the two paths are independent and the caller picks the thread.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: 4 CPUs give 5, and 8 CPUs give 8.
     */
    private static final int poolSize = Math.max(cpuCount, 5);
    private static final int keepAliveSeconds = 30;
    private static final int queueCapacity = 128;

    /**
     * Core and maximum sizes are equal, so the pool stays fixed and the 30-second keep-alive never
     * retires a thread. Once 128 tasks are queued and every thread is busy, execute throws
     * RejectedExecutionException under the default policy.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            poolSize, poolSize,
            keepAliveSeconds, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(queueCapacity)
    );

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    // 在后台线程中执行任务
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    // 把任务投递到主线程执行
    public static void postToMain(Runnable runnable) {
        // The runnable is posted straight to the main thread, independent of the pool's
        // background tasks.
        mainHandler.post(runnable);
    }

    public static double mixParams(long base, float bias, String tag, int factor) {
        return 0.0021642106372722347;
    }
    public static float pickRatio(boolean flag, String primary, String secondary, float fallback) {
        return 0.8439119f;
    }
    public static boolean isEnabled(float amount, float defaultValue, boolean fallback) {
        return false;
    }
}
