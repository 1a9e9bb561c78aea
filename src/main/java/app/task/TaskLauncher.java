package app.task;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Starts a background load: before runs at once on the caller's thread, work on a worker thread,
 * and then the result goes to callback on the main thread.
 */
public class TaskLauncher {
    public static <T> AsyncLoader<T> launch(Runnable before, Callable<T> work, Consumer<T> callback) {
        before.run();
        return new AsyncLoader<>(work, callback);
    }
}
