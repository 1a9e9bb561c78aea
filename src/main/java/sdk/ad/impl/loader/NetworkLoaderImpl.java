/*
 * Implements QfqNetworkLoader on top of HttpRequest. getMainUrl supplies the base URL from
 * ApiUrls. The GET and POST methods send a JSONObject of parameters to mainUrl plus path, then
 * relay either the parsed JSONObject reply or the raw error body to a QfqNetworkCallback.
 */
package sdk.ad.impl.loader;

import org.json.JSONObject;

import app.user.ApiUrls;

import vch.qqf.common.loader.QfqNetworkLoader;

import net.jalvovia.HttpRequest;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return ApiUrls.getBaseUrl();
    }

    /**
     * Errors reach the callback only as the reply's error body. super.onResponse runs before
     * forwarding so ResponseCallback's own handling comes first.
     */
    @Override
    public void getQfqDataWithPath(String mainUrl, String path, JSONObject jsonObject, final QfqNetworkCallback callback) {
        // The ResponseCallback is built with JSONObject.class, so a successful reply arrives
        // already parsed as a JSONObject.
        HttpRequest.get(mainUrl, path)
                .setParams(jsonObject)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int errorCode, String message, String result) {
                        if(callback != null) {
                            callback.onErrorResponse(result);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
    }

    @Override
    public void postQfqDataWithPath(String mainUrl, String path, JSONObject jsonObject, final QfqNetworkCallback callback) {
        // Same flow as the GET method but sent with HttpRequest.post. With a null callback, the
        // request still runs and its reply is discarded.
        HttpRequest.post(mainUrl, path)
                .setParams(jsonObject)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int errorCode, String message, String result) {
                        if(callback != null) {
                            callback.onErrorResponse(result);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
    }

}
