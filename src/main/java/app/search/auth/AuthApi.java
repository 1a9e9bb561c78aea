/*
 * Declares two auth operations, fetching and revoking state for a client and id, and each returns
 * an AdHub that carries the result; a fetch result exposes a non-null GoogleNowAuthState.
 */
package app.search.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.search.GoogleNowAuthState;

import api.AdEvent;
import api.AdHub;
import api.GoogleApiClient;

public interface AuthApi {
    @NonNull
    AdHub<AuthResult> fetchAuthState(@NonNull
            GoogleApiClient client, @NonNull String id);

    @NonNull
    AdHub<Status> revokeAuth(@NonNull GoogleApiClient client, @NonNull String id);

    public interface AuthResult extends AdEvent {
        @NonNull
        GoogleNowAuthState getAuthState();
    }
}
