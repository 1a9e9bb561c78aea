package base;

import org.json.JSONObject;

/** The default answers of {@link ApiCallback.Listener}'s events: nothing to do, no tag, no name. */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static void onError(ApiCallback.Listener<?> cb, int code, String msg) {
    }

    public static void onError(ApiCallback.Listener<?> cb, String msg) {
    }

    public static void onExtResponse(ApiCallback.Listener<?> cb, JSONObject response) {
    }

    public static void onFinish(ApiCallback.Listener<?> cb, boolean success) {
    }

    public static void onResponse(ApiCallback.Listener<?> cb, JSONObject response) {
    }

    public static String getTag(ApiCallback.Listener<?> cb) {
        return null;
    }

    public static String getName(ApiCallback.Listener<?> cb) {
        return null;
    }
}
