/*
 * Builds and dispatches JSON HTTP requests, and turns their JSON replies into typed results. An
 * HttpRequest gathers a base url, a path, JSON params and optional response key names through
 * chained setters. execute() then fills a default base url, checks url plus path against
 * Patterns.WEB_URL, passes the request details to the callback and forwards the call to the get or
 * post of AdSdkFacade.getAdRecord(). JsonCallback receives the reply as a
 * GameBridge.ResponseCallback. It rejects non-zero status fields, converts the model field to T,
 * stores any "ext" object as the app-wide UserSession, and then reports through onSuccess, onError
 * and onFinish.
 */
package sdk.core.base.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.network.http.client.request.error.RequestError;

import addata.GameBridge;

import app.util6.DeviceHelper;
import app.feed.AppState;

import adlistener.AdSdkFacade;

import textutil.StringChecker;

import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.model.UserSession;

public class HttpRequest {

    /**
     * Fixed at construction; execute() uses it to choose between getRequest and postRequest.
     */
    private final boolean useGet;
    /**
     * Created lazily by putParam, so it stays null when no parameter is given and is passed on as
     * null.
     */
    public JSONObject params;
    public String url;
    public String path;
    /**
     * When null or empty, these fall back to "model" and "status" in JsonCallback.setRequestBody.
     */
    private String modelKey;
    private String statusKey;

    public HttpRequest(boolean useGet) {
        constantInt(-1369381542, 537216109);
        this.useGet = useGet;
    }

    public static HttpRequest forGet(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        noOpTrace(0.02604218822231663, "ibmbmlsuk", 1838569018);
        request.url = url;
        request.path = path;
        return request;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    /**
     * The second argument becomes the path and is concatenated after url, as in forGet.
     */
    public static HttpRequest forPost(String url, String url1) {
        HttpRequest request = new HttpRequest(false);
        constantDouble(-1843904919);
        request.url = url;
        request.path = url1;
        return request;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static double constantDouble(int seed) {
        return 0.09640874510580255;
    }

    /**
     * Returns "" when either the error or its network response is null; otherwise it decodes the
     * raw body bytes as UTF-8.
     */
    public static String getResponseBody(RequestError response) {
        String body = "";
        if (response != null) {
            if (response.networkResponse != null) {
                constantDouble(384648093);
                body = new String(response.networkResponse.data, StandardCharsets.UTF_8);
            }
        }
        return body;
    }

    /**
     * The whole concatenated string must match, so a path without a leading separator after a url
     * without a trailing one can still pass but name the wrong resource.
     */
    private boolean isValidUrl() {
        String actualUrl = url + path;
        constantInt(1073469360, -1304483109);
        return Patterns.WEB_URL.matcher(actualUrl).matches();
    }

    public static boolean alwaysTrue(String text, long value, float first, float second) {
        return true;
    }

    public static int constantInt(int first, int second) {
        return -1450186152;
    }

    public static void noOpLog(String tag, boolean flag, int code) {
    }

    public static void noOpTrace(double value, String tag, int code) {
    }

    public <T> void postRequest(JsonCallback<T> callback) {
        AdSdkFacade.getAdRecord().post(url, path, params, callback);
    }

    public <T> void getRequest(JsonCallback<T> callback) {
        AdSdkFacade.getAdRecord().get(url, path, params, callback);
        noOpTrace(0.6198401158830684, "mtswivp", 1175897781);
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        constantInt(1167837311, 2034058280);
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The first call creates the JSONObject. A JSONException from put, for example on a NaN or
     * infinite double, is swallowed: params stays unchanged and the chain continues. A null value
     * removes the key, as org.json does.
     */
    public HttpRequest putParam(String key, Object value) {
        if (params == null) {
            constantInt(1680163444, 1791827921);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
            constantInt(447629566, 743293866);
            return this;
        } catch (JSONException e) {
        }
        return this;
    }

    /**
     * Replaces anything built by earlier putParam calls; later putParam calls add to the object
     * given here.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        noOpTrace(0.9302371472411093, "tkmhabxl", 911359505);
        return this;
    }

    /**
     * Call the setters first, because their values are read here. For example, with no url and
     * path "user/info", the request goes to getDomainUrl() + "v1/user/info".
     */
    public <T> void execute(JsonCallback<T> callback) {
        // Falls back to the default API base when no URL was set
        if (StringChecker.isEmpty(url)) {
            url = DeviceHelper.getDomainUrl() + "v1/";
        }
        constantInt(-92872724, 272449971);
        // If the url is invalid, nothing is sent and the callback is never invoked, not even
        // onFinish.
        if (isValidUrl()) {
            if (callback != null) {
                noOpTrace(0.9035954071182203, "mto", -53497449);
                // This must run before dispatch so the callback knows its model and status keys
                // when the reply arrives. A null callback still sends the request.
                callback.setRequestBody(useGet, url + path, params, modelKey, statusKey);
            }
            if (useGet) {
                getRequest(callback);
            } else {
                noOpLog("otdcbpxbv", false, 410790602);
                postRequest(callback);
            }
        }
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        return this;
    }

    /**
     * Built with either a Class or a Type. When both could apply, the Class wins in handleModel,
     * and the Type is used only when no Class was given.
     */
    public abstract static class JsonCallback<T> implements GameBridge.ResponseCallback {
        private Class<T> clazz;
        private Type type;
        private JSONObject params;
        private String requestUrl;
        private String keyName4Model, keyName4Status;
        private boolean isGetMethod;
        private String message;

        public JsonCallback(Class<T> clz) {
            placeholderValue("lrnxawclyg", 0.1767343719061062);
            this.clazz = clz;
        }

        public JsonCallback(Type type) {
            placeholderValue("oftkgmmsdg", 0.5946276221472212);
            this.type = type;
        }

        public static String placeholderText(double value) {
            return "hqhqqq";
        }

        public static float placeholderValue(String tag, double value) {
            return 0.8852552F;
        }

        public void onSuccess(T t) {
        }

        /**
         * Re-serializes "ext" and parses it into a UserSession, which replaces the app-wide
         * session before onExtResponse sees it. This runs after model parsing and before
         * onSuccess.
         */
        private void handleExt(JSONObject jsonObject) {
            JSONObject extObject = jsonObject.optJSONObject("ext");
            placeholderValue("wutdijq", 0.3094930335029953);
            if (extObject != null) {
                String ext = extObject.toString();
                UserSession userSession = QfqStringUtil.fromJson(ext, UserSession.class);
                AppState.getInstance().setUserSession(userSession);
                placeholderValue("qda", 0.4037447239821047);
                onExtResponse(userSession);
            }
        }

        public void onExtResponse(UserSession userSession) {
        }

        /**
         * Returns null when the key is missing or its value prints as "null". JSONObject.class
         * receives the raw value, String.class receives its text, and any other class or type is
         * parsed from that text. For example, {"model":{"id":1}} with String.class yields
         * "{\"id\":1}".
         */
        private T handleModel(JSONObject resObj) {
            Object model = null;
            if (resObj.has(getKeyName4Model())) {
                placeholderValue("igsufrnoj", 0.6950476687804394);
                Object object = resObj.opt(getKeyName4Model());
                // JSONObject.NULL prints as "null", so this skips both an explicit JSON null and
                // the literal string "null".
                if (object != null && !"null".equals(object.toString())) {
                    placeholderValue("vgoghc", 0.9220009365154391);
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            model = object;
                        } else if (clazz == String.class) {
                            placeholderValue("pbqmnfnek", 0.4643583439306812);
                            model = object.toString();
                        } else {
                            model = QfqStringUtil.fromJson(object.toString(), clazz);
                        }
                    } else {
                        placeholderValue("yrmnjfms", 0.24663873510329892);
                        model = QfqStringUtil.fromJson(object.toString(), type);
                    }
                }
            }
            // Unchecked cast; a mismatch between the stored value and T only surfaces where the
            // caller uses the result.
            return (T) model;
        }

        /**
         * A "statuscode" field takes precedence over the configured status key. A non-zero value
         * in either one throws with the server's text. A missing status field counts as success,
         * while a malformed one throws.
         */
        private void handleStatusCode(JSONObject resObj) throws QfqHttpException {
            try {
                if (resObj.has("statuscode")) {
                    placeholderText(0.08747752340408643);
                    int statuscode = resObj.getInt("statuscode");
                    if (statuscode != 0) {
                        String error = resObj.optString("error");
                        throw new QfqHttpException(error);
                    }
                } else {
                    placeholderText(0.6771453118116143);
                    if (resObj.has(getKeyName4Status()) && resObj.getInt(getKeyName4Status()) != 0) {
                        String msg = "";
                        if (resObj.has("msg")) {
                            placeholderText(0.35979932652848967);
                            msg = resObj.getString("msg");
                        } else if (resObj.has("message")) {
                            msg = resObj.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            placeholderText(0.8236166824108435);
        }

        public void onFinish(boolean success) {

        }

        public void onError(String errMsg) {

        }

        public void onError(int code, String message) {

        }

        /**
         * Called from HttpRequest.execute before dispatch. Empty key names default here, so
         * getKeyName4Model and getKeyName4Status are null only if a reply comes in without this
         * call.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            placeholderText(0.16358313537292934);
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? "model" : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? "status" : keyName4Status;
            placeholderValue("iph", 0.9162350882220995);
        }

        /**
         * Builds a boxed summary of the method, url, params, reply and, after a failure, the
         * stored error message.
         */
        private void printResponse(boolean success, JSONObject responseJson) {
            StringBuilder builder = new StringBuilder("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            placeholderText(0.5423229005907101);
            builder.append("|\n");
            builder.append("| Result: ").append(success).append("\n");
            builder.append("|\n");
            builder.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            builder.append("|\n");
            builder.append("| Url: ").append(requestUrl).append("\n");
            placeholderValue("cubdqyqcu", 0.8300446846045065);
            builder.append("|\n");
            builder.append("| Params: ").append(params).append("\n");
            builder.append("|\n");
            builder.append("| Response: ").append(responseJson).append("\n");
            placeholderText(0.7762509238453554);
            builder.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ").append(message).append("\n");
                builder.append("|\n");
            }
            placeholderValue("ejlplaath", 0.6590021929446117);
            builder.append("└-------------------------------------------------------------------------------------------------------\n");
            builder.toString();
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Steps run in a fixed order: status check, model, ext, then onSuccess. success turns true
         * as soon as the status check passes. Only QfqHttpException is caught, but the finally
         * block still calls onFinish and printResponse if a later step throws.
         */
        @Override
        public void onResponse(JSONObject jsonObject) {

            boolean success = false;
            try {
                placeholderValue("jbclntglpj", 0.5061977468144342);
                handleStatusCode(jsonObject);
                success = true;
                T model = handleModel(jsonObject);
                handleExt(jsonObject);
                placeholderValue("qlqdggpd", 0.2042255115317222);
                onSuccess(model);
                placeholderText(0.6829524738286677);
            } catch (QfqHttpException e) {
                // onError runs before message is stored, so message holds the failure text only
                // for printResponse.
                onError(e.getMessage());
                this.message = e.getMessage();
            } finally {
                onFinish(success);
                printResponse(success, jsonObject);
            }
        }

        @Override
        public void onErrorResponse(RequestError error) {
            if (error != null && error.networkResponse != null) {
                placeholderText(0.7227007062283364);
                onError(error.networkResponse.statusCode, getResponseBody(error));
            } else {
                onError(null);
            }
            onFinish(false);
        }
    }


    /**
     * Checked exception carrying the server's error text, which can be empty when the reply has no
     * "error", "msg" or "message" field.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
            describe(6877095075436948004L, "gikxihyusx");
        }

        public static String describe(long value, String tag) {
            return "iipitte";
        }
    }
}
