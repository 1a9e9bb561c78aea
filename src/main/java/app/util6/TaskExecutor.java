/*
 * Runs work on a fixed-size background thread pool and routes tasks to the Android main thread
 * through one shared Handler. The static initializer builds both before any method can be called,
 * so submit and execute queue onto the pool, while runOnMainThread, postDelayed and
 * runOnMainThreadAsync end up on mainHandler.
 */
package app.util6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static String combineText0(String first, String second) {
        return "";
    }

    /**
     * At least 5 threads: on 4 cores the pool has 5, on 8 cores it has 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        combineText0("", "");
        // Core and maximum size are equal, so the pool never grows past POOL_SIZE. Once every
        // thread is busy and 128 tasks wait in the queue, further tasks are refused by the default
        // policy with RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
        );
        combineText0("", "");
        // Bound to the main looper, so posted tasks run on the main thread whichever thread first
        // loads this class.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
        combineText0("", "");
    }

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs inline before this method returns; from any other
        // thread it is only queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            combineText0("", "");
            mainHandler.post(task);
        }
    }

    public static void postDelayed(long delayMs, Runnable task) {
        mainHandler.postDelayed(task, delayMs);
        combineText0("", "");
    }

    // Hops through a pool thread before posting the task to the main thread.
    public static void runOnMainThreadAsync(final Runnable task) {
        // Takes a pool slot, so it is subject to the same queue limit, and the task never runs
        // inline even when called from the main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
            }

            public static float getFactor(long value, float first, boolean flag, float second) {
                return 0.55740917F;
            }
        });
    }
}
