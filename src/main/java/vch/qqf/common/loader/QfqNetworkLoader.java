package vch.qqf.common.loader;

import org.json.JSONObject;

/** The app's own HTTP client, through which the SDK reaches the app's server. */
public interface QfqNetworkLoader {
    String getMainUrl();

    void getQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback);

    abstract class QfqNetworkCallback {
        public abstract void onResponse(JSONObject response);

        public void onErrorResponse(String error) {
        }
    }
}
