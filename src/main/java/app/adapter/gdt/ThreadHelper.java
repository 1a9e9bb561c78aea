/*
 * Owns one process-wide thread pool and a handler bound to the main looper. execute and submit
 * hand work to the pool; submit returns a Future, which AdHelper.checkAdReady waits on. postToMain
 * queues work on the main thread.
 */
package app.adapter.gdt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理类：统一调度耗时操作
 */
public class ThreadHelper {

    // 核心参数：根据CPU核心数确定，至少 5 个线程
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 8 cores give 8 threads and 2 cores give 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30; // 线程空闲存活时间
    /**
     * Once the threads are busy and these 128 slots are full, the pool's default policy rejects
     * new tasks by throwing RejectedExecutionException.
     */
    private static final int QUEUE_CAPACITY = 128;   // 任务队列长度

    // 核心线程池：单例模式
    private static final ThreadPoolExecutor EXECUTOR;

    static {
        // 静态块初始化线程池
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE, POOL_SIZE, // 核心/最大线程数一致
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY) // 阻塞队列缓存任务
        );

    }

    // 主线程Handler（用于线程切换回UI）
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 提交任务到线程池（异步执行）
     */
    public static void execute(Runnable task) {
        // Unlike submit, an exception thrown by the task propagates on the pool thread instead of
        // being kept for the caller.
        EXECUTOR.execute(task);
    }

    /**
     * 提交任务并返回Future（获取执行结果）
     */
    public static <T> Future<T> submit(Callable<T> task) {
        // An exception thrown by the task is held in the Future and comes out of get as
        // ExecutionException, not from this call.
        return EXECUTOR.submit(task);
    }

    /**
     * 将任务投递到主线程执行
     */
    public static void postToMain(Runnable uiTask) {
        // The post does not go through the pool, so a saturated pool cannot delay or reject it.
        MAIN_HANDLER.post(uiTask);
    }

    /**
     * 空操作
     */
    public static void preload() {
    }

    /**
     * 返回固定值
     */
    public static int constantValue() {
        // Fixed value with no inputs.
        return 787394356;
    }

}
