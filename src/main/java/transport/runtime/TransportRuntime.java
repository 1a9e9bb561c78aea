/*
 * Process-wide entry point for sending transport events. initialize builds one TransportComponent,
 * and getInstance fetches the runtime from it; getInstance throws IllegalStateException until
 * initialize has run. send stamps each event with wall and uptime readings, encodes it into an
 * EventRecord and hands it to the scheduler under the payload's priority. Factories from
 * newFactory carry the supported encodings and a context for one backend.
 */
package transport.runtime;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

@inject.Singleton
public class TransportRuntime implements TransportSender {

    /**
     * Volatile so the double-checked locking in initialize publishes a fully built component to
     * other threads.
     */
    private static volatile TransportComponent instance = null;

    private final time.Clock wallClock;
    private final time.Clock monotonicClock;
    private final schedule.Scheduler scheduler;
    private final upload.Uploader uploader;

    @inject.Inject
    public TransportRuntime(
            @time.WallTime time.Clock wallClock,
            @time.Uptime time.Clock monotonicClock,
            schedule.Scheduler scheduler,
            upload.Uploader uploader,
            upload.Initializer initializer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        // Runs the initializer during construction, before the runtime can send anything.
        initializer.initialize();
    }

    /**
     * Only the first successful call builds the component; later calls, even with another Context,
     * change nothing.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance =
                            AdCallbacks.builder()
                                    .setApplicationContext(context)
                                    .build();
                }
            }
        }
    }

    /**
     * getEncodedPayload runs the transformer here, so encoding happens on the thread calling send,
     * before the scheduler gets the record.
     */
    private EventRecord buildEventInternal(TransportEvent event) {
        return EventRecord.builder()
                .setWallTime(wallClock.now())
                .setUptime(monotonicClock.now())
                .setEventName(event.getTransportName())
                .setSignature(new SignatureUtil(event.getEncoding(), event.getEncodedPayload()))
                .setEventValues(event.getPayload().getMetadata())
                .build();
    }

    /**
     * An AdRouter payload supplies its own encodings as a read-only view; any other payload,
     * including null, gets only proto.
     */
    private static Set<transport.Encoding> getSupportedEncodings(EventPayload payload) {
        if (payload instanceof AdRouter) {
            return Collections.unmodifiableSet(((AdRouter) payload).encodings());
        } else {
            return Collections.singleton(transport.Encoding.of("proto"));
        }
    }

    public static TransportRuntime getInstance() {
        // Reading the field once keeps the null check and the use on the same component, even if
        // initializeForTesting swaps it meanwhile.
        TransportComponent localRef = instance;
        if (localRef == null) {
            throw new IllegalStateException("Not initialized!");
        }

        return localRef.getTransportRuntime();
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    @VisibleForTesting
    public static void initializeForTesting(TransportComponent component, Callable<Void> testBlock)
            throws Throwable {
        // Swaps in the test component and restores the previous one whether testBlock returns or
        // throws.
        TransportComponent previousInstance;
        synchronized (TransportRuntime.class) {
            previousInstance = instance;
            instance = component;
        }

        try {
            testBlock.call();
        } catch (Throwable t) {
            synchronized (TransportRuntime.class) {
                instance = previousInstance;
            }

            throw t;
        }

        synchronized (TransportRuntime.class) {
            instance = previousInstance;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public upload.Uploader getUploader() {
        return uploader;
    }

    @Override
    public void send(TransportEvent event, transport.PriorityCounter callback) {
        // The context's priority is replaced by the payload's priority; the event's own context
        // object is not modified.
        scheduler.send(
                event.getTransportContext().withPriority(event.getPayload().getPriority()),
                buildEventInternal(event),
                callback);
    }

    @Deprecated
    public transport.TransportFactory newFactoryByName(String name) {
        return new SoundLevel(getSupportedEncodings(null), TransportContext.builder().setBackendName(name).build(), this);
    }

    public transport.TransportFactory newFactory(EventPayload payload) {
        // payload must be non-null, since its name and extras are read directly.
        return new SoundLevel(getSupportedEncodings(payload), TransportContext.builder().setBackendName(payload.getName()).setExtras(payload.getExtras()).build(), this);
    }

}
