package core;

import org.json.JSONObject;

import sdk.api.ApiService;

/** The default answers of a request callback's events, under the names its callers use: nothing to do, no tag, no URL. */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static void onError(ApiService.ApiCallback<?> cb, int code, String msg) {
    }

    public static void onExtResponse(ApiService.ApiCallback<?> cb, JSONObject data) {
    }

    public static void onFinish(ApiService.ApiCallback<?> cb, boolean success) {
    }

    public static void onResponse(ApiService.ApiCallback<?> cb, JSONObject data) {
    }

    public static void onResult(ApiService.ApiCallback<?> cb, int code, String msg, JSONObject data) {
    }

    public static void handleError(ApiService.ApiCallback<?> cb, int code, String msg) {
    }

    public static void handleErrorMessage(ApiService.ApiCallback<?> cb, String msg) {
    }

    public static void handleExtResponse(ApiService.ApiCallback<?> cb, JSONObject data) {
    }

    public static void handleResponse(ApiService.ApiCallback<?> cb, JSONObject data) {
    }

    public static String getTag(ApiService.ApiCallback<?> cb) {
        return null;
    }

    public static String getName(ApiService.ApiCallback<?> cb) {
        return null;
    }

    public static String getUrl(ApiService.ApiCallback<?> cb) {
        return null;
    }
}
