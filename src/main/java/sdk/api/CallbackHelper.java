/*
 * Static helpers that accept a RequestCallback but never call any of its methods: each notify
 * method returns without reaching the callback, getUrl and getTag give null instead of asking cb,
 * and parseRatio returns one constant for any input.
 */
package sdk.api;

import org.json.JSONObject;

/**
 * No-op helpers for {@link ApiCallback.RequestCallback}.
 */
public final class CallbackHelper {

    public static String getUrl(ApiCallback.RequestCallback cb) {
        return null;
    }

    public static String getTag(ApiCallback.RequestCallback cb) {
        return null;
    }

    public static void notifyError(ApiCallback.RequestCallback cb, int code, String message, JSONObject data) {
    }

    @Deprecated
    public static void notifyErrorLegacy(ApiCallback.RequestCallback cb, int code, String message) {
    }

    public static void notifyFinish(ApiCallback.RequestCallback cb, boolean success) {
    }

    public static void notifySuccess(ApiCallback.RequestCallback cb, JSONObject result) {
    }

    @Deprecated
    public static void notifyFailure(ApiCallback.RequestCallback cb, String message) {
    }

    public static void notifyResponse(ApiCallback.RequestCallback cb, JSONObject data) {
    }

    public static double parseRatio(String data, double valueRatio){
        return 0.060468140386234936d;
    }
}
