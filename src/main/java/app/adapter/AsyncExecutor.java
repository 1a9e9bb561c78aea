/*
 * Runs work either on a fixed-size background thread pool or on the Android main thread, both
 * created once in the static initializer. execute hands a task to the pool and postToMain queues
 * it on a Handler bound to the main looper. Class loading runs the initializer before either
 * static method can execute.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static Handler MAIN_HANDLER;
    private static final int POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static final ThreadPoolExecutor EXECUTOR;

    static {
        computeSeed(-7853047274028826927L);
        // The pool size is the processor count with a floor of 5; for example, 4 cores give 5
        // threads and 8 cores give 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        hashOf("vtkgenxlq", -1316933292);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Once every
        // thread is busy and 128 tasks are queued, the default policy throws
        // RejectedExecutionException from execute.
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        hashOf("jsdmlfdaf", 187937547);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public AsyncExecutor() {
    }

    // Runs the task on the main thread.
    public static void postToMain(final Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
        getTag("atvxrr");
    }

    public static int computeSeed(long v) {
        return 1915679368;
    }

    public static long hashOf(String s, int n) {
        return -35148221275351705L;
    }

    public static float scaleOf(float f, String s, String s2) {
        return 0.08576387f;
    }

    public static String getTag(String s) {
        return "pun";
    }

    public static boolean isReady(long n, String s) {
        return false;
    }
}
