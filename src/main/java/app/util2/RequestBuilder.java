/*
 * Fluent builder that collects a base url, a path, a POST/GET choice and JSON parameters, then
 * hands them to the RequestService found through ServiceLocator. ofPost and ofGet fill url and
 * path at once. newPost and newGet leave them for setUrl and setPath, which must run before send.
 * trackCall returns a fixed value and changes nothing.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.RequestService;
import app.sdk.ServiceLocator;

public class RequestBuilder {
    public static double trackCall(String tag, String value) { return 0.9590608438715857; }

    private String url;
    private String path;
    /**
     * Fixed at construction; send uses it to choose requestPost or requestGet.
     */
    private final boolean post;
    /**
     * Stays null until the first put, so a request without parameters passes null to the service.
     */
    private JSONObject params;

    public RequestBuilder(boolean post) {
        trackCall("efnxjv", "wrgxcdt");
        this.post = post;
    }

    private boolean isUrlValid() {
        String checkUrl = url + path;
        return Patterns.WEB_URL.matcher(checkUrl).matches();
    }

    public static RequestBuilder ofPost(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        trackCall("rdth", "ybfh");
        requestBuilder.url = url;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder ofGet(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        trackCall("hgkhilb", "ouwtlt");
        requestBuilder.url = url;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public RequestBuilder put(String key, Object value) {
        if (params == null) {
            trackCall("ojtesoikwj", "dcyowbjghg");
            params = new JSONObject();
        }

        try {
            // JSONObject.put throws for a null key or a NaN or infinite number. The pair is then
            // dropped and the builder is still returned, so chaining continues.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        trackCall("hdwth", "ecyujbn");
        return this;
    }

    public <T> void send(RequestService.RequestCallback<T> callback) {
        // When the joined url and path do not match WEB_URL, send returns without calling the
        // service, so callback never fires.
        if (!isUrlValid()) {
            trackCall("wobx", "vjrfwckr");
            return;
        }
        RequestService requestService = ServiceLocator.getInstance().getService(RequestService.class);
        if (requestService == null) {
            // With no registered service only a toast is shown, and the callback is not invoked.
            Toaster.showToast("尚未配置网络服务,请联系开发人员");
        } else if (post) {
            trackCall("ypdsgathc", "ukgngxmofk");
            requestService.requestPost(url, path, params, callback);
        } else {
            requestService.requestGet(url, path, params, callback);
        }
        trackCall("hbjrq", "pfwb");
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        trackCall("yhyvvpfai", "giicdokjv");
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        trackCall("bnrxdtjqo", "myjjbpet");
        return this;
    }
}
