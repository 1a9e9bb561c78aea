/*
 * Builder registered with the SearchAuth API that turns a connection request into an AuthClient.
 */
package app.search.auth;

import android.content.Context;
import android.os.Looper;

import searchclient.AuthClient;

import client.HttpClient2;

import api.Api;
import api.GoogleApiClient;

public final class AuthClientFactory extends Api.AbstractClientBuilder<AuthClient, Api.ApiOptions.SearchOptions> {
    @Override  // api.Api$AbstractClientBuilder
    public final Api.Client createClient(Context context,
            Looper looper,
            HttpClient2 clientSettings,
            Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options of any type other than SearchOptions fail this cast with ClassCastException,
        // while null passes.
        Api.ApiOptions.SearchOptions searchOptions = (Api.ApiOptions.SearchOptions) options;
        // The client is built from the context, both connection listeners and the client settings.
        return new AuthClient(context, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
