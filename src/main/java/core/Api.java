package core;

import org.json.JSONObject;

import sdk.api.ApiService;

/** The request callback as DayWithdrawManager names it. */
public interface Api {
    /** sdk.api's request callback: the error with the server's reply comes as onResult, the URL as getName. */
    interface ApiCallback<T> extends ApiService.ApiCallback<T> {
        void onResult(int code, String msg, JSONObject data);

        String getName();

        @Override
        default void onErrorData(int code, String msg, JSONObject data) {
            onResult(code, msg, data);
        }

        @Override
        default String getUrl() {
            return getName();
        }
    }
}
