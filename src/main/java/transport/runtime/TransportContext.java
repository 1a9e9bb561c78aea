/*
 * Value type naming an event's backend, priority and optional extra bytes, created through
 * GeneratedTransportContext.Builder.
 */
package transport.runtime;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.datatransport.Priority;

import valuegen.ValueType;

@ValueType
public abstract class TransportContext {
    /**
     * Presets Priority.DEFAULT, so a context built without setPriority still has a priority.
     */
    public static TransportContextBuilder builder() {
        return new GeneratedTransportContext.Builder().setPriority(Priority.DEFAULT);
    }

    public abstract String getBackendName();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract Priority getPriority();

    @Nullable
    public abstract byte[] getExtras();


    @Override
    public final String toString() {
        // Extras appear as Base64 without line breaks, or as an empty string when null, e.g.
        // TransportContext(name, DEFAULT, ).
        return String.format(
                "TransportContext(%s, %s, %s)",
                getBackendName(),
                getPriority(),
                getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public TransportContext withPriority(Priority priority) {
        // Builds a new context with every field copied except priority; the receiver is left as it
        // is.
        return builder()
                .setBackendName(getBackendName())
                .setPriority(priority)
                .setExtras(getExtras())
                .build();
    }

    @ValueType.Builder
    public abstract static class TransportContextBuilder {
        public abstract TransportContextBuilder setBackendName(String backendName);

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public abstract TransportContextBuilder setPriority(Priority priority);

        public abstract TransportContextBuilder setExtras(@Nullable byte[] extras);

        public abstract TransportContext build();
    }
}
