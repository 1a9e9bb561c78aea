package core;

import org.json.JSONObject;

import sdk.api.ApiService;

/** The request callback as NewcomerRewardActivity2 names it. */
public interface HttpApi {
    /** sdk.api's request callback whose error with the server's reply comes as onFailure. */
    interface ApiCallback<T> extends ApiService.ApiCallback<T> {
        void onFailure(int code, String msg, JSONObject data);

        @Override
        default void onErrorData(int code, String msg, JSONObject data) {
            onFailure(code, msg, data);
        }
    }
}
