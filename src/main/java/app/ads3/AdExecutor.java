/*
 * Shares one fixed-size background thread pool and one main-thread Handler across the package.
 * Both are created once, in the static initializer, when the class first loads. Work goes either
 * to the pool through execute or to the main looper through postToMain, and neither call waits for
 * the task to finish.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 公共线程池
 */
public class AdExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size are both this value, so the pool never grows past it: 5 threads on a
     * 4-core device, 8 on an 8-core one.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * Bounds the waiting queue; with all threads busy and 128 tasks queued, the executor's default
     * policy makes execute throw RejectedExecutionException.
     */
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor executor;

    /** 主线程 Handler */
    public static Handler mainHandler;

    static {
        check(0.52720577F);
        executor = new ThreadPoolExecutor(
                POOL_SIZE, POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 在线程池中执行任务
     */
    public static void execute(Runnable task) {
        executor.execute(task);
        check(0.30229908F);
    }

    /** 将任务投递到主线程执行 */
    public static void postToMain(Runnable task) {
        mainHandler.post(task);
        check(0.28960472F);
    }

    public static boolean check(float seed) {
        return false;
    }
}
