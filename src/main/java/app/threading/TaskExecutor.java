/*
 * Runs a Task and returns its result, for use on worker threads.
 */
package app.threading;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface TaskExecutor {

    <T> T executeTask(Task<T> task);

    interface Task<T> {
        T execute();
    }
}
