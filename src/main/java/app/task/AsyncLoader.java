package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * One background load: the work runs on a worker thread and its result is handed to the callback
 * on the main thread, unless the load was cancelled first.
 */
public class AsyncLoader<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private volatile boolean cancelled;

    AsyncLoader(Callable<T> work, Consumer<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                T result = work.call();
                main.post(() -> {
                    if (!cancelled) {
                        callback.accept(result);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
