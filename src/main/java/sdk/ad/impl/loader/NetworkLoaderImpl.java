package sdk.ad.impl.loader;

import org.json.JSONObject;

import mediation.sdk.ad.base.net.error.RequestError;

import app.feed.ApiUrls;

import vch.qqf.common.loader.QfqNetworkLoader;

import sdk.core.base.net.HttpRequest;

/**
 * Adapter from the Qfq network interface onto HttpRequest. Both methods send jsonObject as request
 * parameters and parse the reply as a JSONObject.
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return ApiUrls.getDomainUrl();
    }

    /**
     * Errors reach the callback only as the response body extracted by
     * HttpRequest.getResponseBody. super.onResponse runs before forwarding so JsonCallback's own
     * handling comes first.
     */
    @Override
    public void getQfqDataWithPath(String mainUrl, String path, JSONObject jsonObject, final QfqNetworkCallback callback) {
        HttpRequest.forGet(mainUrl, path)
                .setParams(jsonObject)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(RequestError error) {
                        if(callback != null) {
                            callback.onErrorResponse(HttpRequest.getResponseBody(error));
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

    /**
     * Same callback handling as the GET variant. Only the HTTP method differs.
     */
    @Override
    public void postQfqDataWithPath(String mainUrl, String path, JSONObject jsonObject, final QfqNetworkCallback callback) {
        HttpRequest.forPost(mainUrl, path)
                .setParams(jsonObject)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(RequestError error) {
                        if(callback != null) {
                            callback.onErrorResponse(HttpRequest.getResponseBody(error));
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
