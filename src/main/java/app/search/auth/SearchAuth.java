/*
 * Static entry point that wires up the SearchAuth API descriptor, its client builder and key, and
 * the AuthApi implementation, and holds a set of numeric error codes; the private constructor
 * keeps the class from being instantiated.
 */
package app.search.auth;

import androidx.annotation.NonNull;

import searchclient.AuthApiImpl;
import searchclient.AuthClient;

import api.Api;

public class SearchAuth {
    private static final Api.AbstractClientBuilder<AuthClient, Api.ApiOptions.SearchOptions> CLIENT_BUILDER;
    @NonNull
    public static final Api<Api.ApiOptions.SearchOptions> SEARCH_AUTH_API;
    @NonNull
    public static final Api.ClientKey<AuthClient> CLIENT_KEY;
    @NonNull
    public static final AuthApi AUTH_API_IMPL;

    static {
        CLIENT_BUILDER = new AuthClientFactory();
        CLIENT_KEY = new Api.ClientKey<AuthClient>();
        // The builder and key are assigned first; if the descriptor were built before them, it
        // would receive null for both.
        SEARCH_AUTH_API = new Api<>("SearchAuth.API", CLIENT_BUILDER, CLIENT_KEY);
        AUTH_API_IMPL = new AuthApiImpl();
    }

    private SearchAuth() {
        super();
    }

    public static class ErrorCodes {
        public static final int CODE_8 = 8;
        public static final int CODE_10000 = 10000;
        public static final int CODE_10 = 10;
        public static final int CODE_10001 = 10001;
        public static final int CODE_0 = 0;

    }
}
