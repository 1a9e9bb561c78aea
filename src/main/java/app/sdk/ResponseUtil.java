/*
 * Static helpers around RequestService.RequestCallback in which no method reads its arguments: the
 * notify, handle and reset methods have empty bodies, so no callback method is invoked, the two
 * getters return null, and computeCode and buildErrorMessage return fixed literals.
 */
package app.sdk;

import org.json.JSONObject;

public final class ResponseUtil {
    public static long computeCode(int value, float ratio) {
        return -517649331326251521L;
    }

    public static String buildErrorMessage(boolean flag, boolean enabled, String message, float ratio) {
        return "qaetqdoe";
    }

    public static void notifyFailure(RequestService.RequestCallback callback, int code, String msg, JSONObject content) {
    }

    /**
     * Always returns null, so callers must null-check the result; getRequestId behaves the same
     * way.
     */
    public static String getResponseBody(RequestService.RequestCallback callback) {
        return null;
    }

    public static void notifySuccess(RequestService.RequestCallback callback, JSONObject json) {
    }

    public static String getRequestId(RequestService.RequestCallback callback) {
        return null;
    }

    @Deprecated
    public static void notifyError(RequestService.RequestCallback callback, int code, String message) {
    }

    @Deprecated
    public static void notifyErrorText(RequestService.RequestCallback callback, String message) {
    }

    public static void notifyFinish(RequestService.RequestCallback callback, boolean success) {
    }

    public static void reset() {
    }

    public static void handleSuccess(RequestService.RequestCallback callback, JSONObject json) {
    }
}
