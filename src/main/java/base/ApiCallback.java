package base;

import org.json.JSONObject;

import sdk.api.ApiService;

/** The request callback as SplashAdController names it. */
public interface ApiCallback {
    /** sdk.api's request callback: the error with the server's reply comes as onFailure, the URL as getName. */
    interface Listener<T> extends ApiService.ApiCallback<T> {
        void onFailure(int code, String msg, JSONObject response);

        String getName();

        @Override
        default void onErrorData(int code, String msg, JSONObject data) {
            onFailure(code, msg, data);
        }

        @Override
        default String getUrl() {
            return getName();
        }
    }
}
