/*
 * Stand-in for the carrier one-tap login SDK's thread helper: runs work on a background thread or
 * posts it to the main thread.
 */
package com.nirvana.tools.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ExecutorManager {
    private static final ExecutorManager INSTANCE = new ExecutorManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public Future<?> scheduleFuture(Runnable runnable) {
        return executor.submit(runnable);
    }

    public void postMain(Runnable runnable) {
        main.post(runnable);
    }

    public void postMain(Runnable runnable, long delayMillis) {
        main.postDelayed(runnable, delayMillis);
    }
}
