/*
 * Declares a request service with POST and GET entry points that report back through a typed
 * RequestCallback.
 */
package sdk.api;

import org.json.JSONObject;

public interface ApiCallback extends Versioned {
    @Override
    String getName();

    <T> void postRequest(String tag, String url, JSONObject body, RequestCallback<T> cb);
    <T> void getRequest(String url, String entrance, JSONObject params, RequestCallback<T> cb);

    /**
     * A RequestCallback also carries its own URL and tag, and the Class<T> of the data that
     * onSuccess receives.
     */
    public interface RequestCallback<T> {
        @Deprecated
        void onError(String msg);

        /**
         * Both onError overloads are deprecated; onErrorData reports code, message and JSON data
         * together.
         */
        @Deprecated
        void onError(int code, String msg);

        void onFinish(boolean success);

        void onResponse(JSONObject data);

        void onExtResponse(JSONObject data);

        void onErrorData(int code, String msg, JSONObject data);

        Class<T> getClazz();

        void onSuccess(T data);

        String getUrl();

        String getTag();
    }


}
