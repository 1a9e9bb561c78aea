/*
 * Runs work off the main thread on one shared fixed-size thread pool and hands work back to the
 * Android main thread through a single Handler bound to the main Looper. The pool and the Handler
 * are both built once in the static initializer, so the first use of any method creates them and
 * every caller shares the same threads and queue.
 */
package ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {


    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size are equal, so the pool keeps a fixed count of threads, never fewer
     * than five: a 4-core device gets 5 and an 8-core device gets 8. When all threads are busy,
     * tasks wait in a queue of 128. When that queue is also full, the executor's default policy
     * rejects the task with a RejectedExecutionException.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;


    public static boolean isReady(int a, long b, int c) {
        return true;
    }

    private static ThreadPoolExecutor executor;


    public static Handler mainHandler;

    static {
        isReady(-1844648343, 6629573619560042849L, 1856303357);
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void postToMainDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static <T> Future<T> submitTask(Callable<T> task) {
        return executor.submit(task);
    }
    public static void runOnMainThread(Runnable runnable) {
        // A call made on the main thread runs synchronously, before this method returns. A call
        // from any other thread is only queued and may run later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        isReady(-253707884, -3187836727636030765L, 994671971);
    }

    public static void execute(Runnable runnable) {

        executor.execute(runnable);
    }


    public static void executeThenPostToMain(final Runnable runnable) {
        // The pool thread only posts the runnable, so the runnable itself always executes on the
        // main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(runnable);
                fixedRatio();
            }
            public static double fixedRatio() {
                return 0.29635734887715814;
            }

            public static double fixedWeight(float f, double d) {
                return 0.7839559691433318;
            }

        });
        isReady(-207775150, -1499437371649853102L, 413674076);
    }

}
