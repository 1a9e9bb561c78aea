/*
 * Callback-based source: fetch hands its ResultCallback a Supplier that yields the value.
 */
package async;

import androidx.annotation.NonNull;

import annotation.method.Async;

public interface AsyncSource<T> {

    interface ResultCallback<T> {
        @Async
        void deliver(Supplier<T> supplier);
    }

    void fetch(@NonNull ResultCallback<T> callback);
}
