/*
 * Declares GET and POST calls whose outcome arrives through a RequestCallback typed by T, with
 * getClazz exposing T's Class object at runtime.
 */
package app.sdk;

import org.json.JSONObject;

public interface RequestService extends SdkModule {

    @Override
    String getName();

    <T> void requestGet(String url, String tag, JSONObject params, RequestCallback<T> callback);

    <T> void requestPost(String url, String tag, JSONObject params, RequestCallback<T> callback);

    public interface RequestCallback<T> {
        void onSuccess(T response);

        void onResponse(JSONObject json);

        Class<T> getClazz();

        @Deprecated
        void onError(String message);

        @Deprecated
        void onError(int code, String message);

        String getRequestUrl();

        String getRequestMethod();

        /**
         * Carries a code, a message and a JSONObject, more than either deprecated onError
         * overload.
         */
        void onFailure(int code, String message, JSONObject jsonObject);

        void onFinish(boolean isSuccess);

        void onExtResponse(JSONObject json);
    }
}
