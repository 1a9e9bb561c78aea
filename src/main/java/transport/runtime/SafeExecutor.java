/*
 * Wraps a delegate Executor so each task runs inside SafeRunnable, which logs an Exception thrown
 * by the task instead of letting it reach the delegate's thread.
 */
package transport.runtime;

import java.util.concurrent.Executor;

/**
 * SafeExecutor 类实现了 Executor 接口，用来安全地执行 Runnable 任务
 */
public class SafeExecutor implements Executor {
    private final Executor delegate;

    public SafeExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable r) {
        delegate.execute(new SafeRunnable(r));
    }

    public static class SafeRunnable implements Runnable {
        private final Runnable delegate;

        public SafeRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void run() {
            // Only Exception is caught; an Error such as OutOfMemoryError still propagates.
            try {
                delegate.run();
            } catch (Exception ex) {
                app.log.Logger.error("Executor", "Background execution failure.", ex);
            }
        }
    }
}
