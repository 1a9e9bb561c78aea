/*
 * Supplies the backend name and optional extras that newFactory copies into a TransportContext.
 */
package transport.runtime;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 构建 transport 请求所需的元数据。
 */
public interface EventPayload {
    @NonNull
    String getName();

    @Nullable
    byte[] getExtras();
}
