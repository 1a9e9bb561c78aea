/*
 * Provider of Executor shared as one instance; each get asks AdVideoCallbacks.create for an
 * executor and passes it through Preconditions.checkNotNull with a message for a null result.
 */
package transport.runtime;

import java.util.concurrent.Executor;

import injection.Preconditions;
import injection.Provider;

public final class ExecutorProvider implements Provider<Executor> {
  /**
   * This holder class is loaded only on first use, so INSTANCE is created lazily without locking.
   */
  public static final class InstanceHolder {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();

    private InstanceHolder() {}

    public static ExecutorProvider instance() {
      return INSTANCE;
    }
  }

  public static ExecutorProvider create() {
    return InstanceHolder.instance();
  }

  public static Executor provideExecutor() {
    return Preconditions.checkNotNull(
        AdVideoCallbacks.create(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Executor get() {
    return provideExecutor();
  }
}
