/*
 * Injection component built from six modules and scoped as a singleton. It exposes the
 * TransportRuntime and the scheduling component, and its builder needs the application Context
 * before build. TransportRuntime.initialize obtains it through AdCallbacks.builder().
 */
package transport.runtime;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import component.BindsInstance;
import component.Component;
import inject.Singleton;

/**
 * 提供 TransportRuntime 的组件。
 */
@Component(
        modules = {
                storage.StorageModule.class,
                scheduling.ExecutionModule.class,
                AdVideoCallbacks.class,
                schedule.WorkerModule.class,
                schedule.ConfigModule.class,
                time.TimeModule.class
        })
@Singleton
public abstract class TransportComponent implements Closeable {
    public abstract TransportRuntime getTransportRuntime();

    public abstract scheduling.SchedulingComponent getSchedulingComponent();

    // Closing releases only the scheduling component.
    @Override
    public void close() throws IOException {
        getSchedulingComponent().close();
    }

    @Component.Builder
    public interface TransportComponentBuilder {
        @BindsInstance
        TransportComponentBuilder setApplicationContext(Context applicationContext);

        TransportComponent build();
    }
}
