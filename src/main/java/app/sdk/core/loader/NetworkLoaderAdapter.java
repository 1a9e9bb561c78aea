package app.sdk.core.loader;

import org.json.JSONObject;

import app.user.ApiUrls;
import net.jalvovia.HttpRequest;
import vch.qqf.common.loader.QfqNetworkLoader;

/** The SDK's requests to the app's server, sent through the app's HttpRequest. */
public class NetworkLoaderAdapter implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return ApiUrls.getBaseUrl();
    }

    @Override
    public void getQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest.get(mainUrl, path).setParams(params).execute(forward(callback));
    }

    @Override
    public void postQfqDataWithPath(String mainUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest.post(mainUrl, path).setParams(params).execute(forward(callback));
    }

    private static HttpRequest.ResponseCallback<JSONObject> forward(QfqNetworkCallback callback) {
        return new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.onErrorResponse(errorMsg);
                }
            }
        };
    }
}
