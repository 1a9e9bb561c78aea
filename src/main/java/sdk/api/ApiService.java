package sdk.api;

/**
 * The app's HTTP service under the name that HttpRequest looks it up by: it is the ApiCallback
 * service (postRequest / getRequest), and its callbacks are ApiCallback's RequestCallbacks.
 */
public interface ApiService extends sdk.api.ApiCallback {

    interface ApiCallback<T> extends sdk.api.ApiCallback.RequestCallback<T> {
    }
}
