package ads.noah;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadHelper {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads even on small devices; eight CPUs give eight.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    /**
     * Core and max size are equal, so the pool never grows past POOL_SIZE; once those threads are
     * busy and 128 tasks are queued, execute throws RejectedExecutionException.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    // Posts the runnable straight to the main looper.
    public static void runOnMainThread(Runnable runnable) {
        // The post does not go through the worker pool, so a full pool cannot delay it.
        MAIN_HANDLER.post(runnable);
    }

    public static String getLabel() {
        return "qkji";
    }
    public static double computeRatio(float weight, float scale, long seed, long check) { return 0.00014607288431434107; }
    public static long computeSeed(float weight, double bias) { return 9109761291990590167L; }
    public static boolean isValid(long seed, long check) { return true; }

    /**
     * Runs on the bounded pool and follows its rejection rule.
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static boolean isEnabled() { return false; }
}
