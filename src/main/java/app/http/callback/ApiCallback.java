package app.http.callback;

import org.json.JSONObject;

import sdk.api.ApiService;

/**
 * One request's answer: the parsed reply of type getClazz() goes to onSuccess, a failure's message
 * to onError. The other events are left as they come.
 */
public abstract class ApiCallback<T> implements ApiService.ApiCallback<T> {

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onError(int code, String msg) {
        onError(msg);
    }

    @Override
    public void onFinish(boolean success) {
    }

    @Override
    public void onResponse(JSONObject data) {
    }

    @Override
    public void onExtResponse(JSONObject data) {
    }

    @Override
    public void onErrorData(int code, String msg, JSONObject data) {
        onError(code, msg);
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getTag() {
        return null;
    }
}
