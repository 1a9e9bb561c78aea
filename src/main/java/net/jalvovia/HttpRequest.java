/*
 * Builds an HTTP request from a base url, a path, JSON params and optional response key names,
 * then hands it to AdsSdk.getInfo() as a GET or POST. execute fills a default base url and an
 * empty path, rejects a joined URL that fails Patterns.WEB_URL, and passes the request details to
 * the callback before dispatching. ResponseCallback turns the response string into a typed result
 * in a fixed order: raw onResponse, status check, model extraction, ext handling, then onSuccess
 * and onFinish(true). Any failure in that chain, including QfqHttpException from a non-zero
 * status, ends in onError and onFinish(false).
 */
package net.jalvovia;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.model.ExtInfo;

import app.user.UserViewModel;
import app.user.ApiUrls;

import app.bridge2.Callback;

import lorveno.AdsSdk;

import ads2.DeviceUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * execute joins url and path by plain concatenation, so url must end with a separator when
     * path does not start with one.
     */
    public String url;
    /**
     * Response key names handed to the callback; null or empty falls back there to model and
     * status.
     */
    private String modelKey;
    private String statusKey;
    public String path;
    public JSONObject params;

    /**
     * Fixed at construction: newGet and get make GET requests, newPost and post make POST
     * requests.
     */
    private final boolean isGet;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest get(String url, String path) {
        HttpRequest httpRequest = HttpRequest.newGet();
        httpRequest.url = url;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest post(String url, String path) {
        HttpRequest httpRequest = HttpRequest.newPost();
        httpRequest.url = url;
        httpRequest.path = path;
        return httpRequest;
    }


    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setModelKey(String key) {
        this.modelKey = key;
        return this;
    }

    public HttpRequest setStatusKey(String key) {
        this.statusKey = key;
        return this;
    }

    private boolean isValidUrl() {
        // For example a base ending in v1/ and the path user/info are checked as one string ending
        // in v1/user/info.
        String url = this.url + this.path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest addParam(String key, Object value) {
        // params is created lazily, so a request built only through addParam still carries a JSON
        // body.
        if (this.params == null) {
            this.params = new JSONObject();
        }
        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            // A failed put, such as a null key or a non-finite number, is printed and that key is
            // skipped while the chain continues.
            e.printStackTrace();
        }

        return this;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public <T> void execute(ResponseCallback<T> responseCallback) {
        // An unset base falls back to the API base url plus v1/, and a null path becomes empty so
        // the joined string never contains "null".
        if (DeviceUtils2.isNullOrEmpty(url)) {
            url = ApiUrls.getBaseUrl() + "v1/";
        }
        if (path == null) {
            path = "";
        }

        // An invalid joined URL is reported to the callback as an error and nothing is sent.
        if (!isValidUrl()) {
            if (responseCallback != null) {
                responseCallback.onError(-1, "Invalid url: " + url + path, null);
            }
            return;
        }

        if (responseCallback != null) {
            // The callback needs the method, full URL, params and key names before the response
            // arrives, because its parsing and logging read them; with a null callback the request
            // is still dispatched.
            responseCallback.setRequestBody(isGet, url + path, params, modelKey, statusKey);
        }

        if (isGet) {
            executeGet(responseCallback);
        } else {
            executePost(responseCallback);
        }

    }

    public <T> void executeGet(ResponseCallback<T> responseCallback) {
        // Called directly, executeGet and executePost skip the default url, validation and
        // setRequestBody that execute performs.
        AdsSdk.getInfo().requestGet(url, path, params, responseCallback);
    }

    public <T> void executePost(ResponseCallback<T> responseCallback) {
        AdsSdk.getInfo().requestPost(url, path, params, responseCallback);
    }

    /**
     * trace does nothing, and isAllowed, stamp, scaleOf and exceeds ignore their arguments and
     * return fixed values.
     */
    public static void trace(String tag, String message, float level) {
    }

    public static boolean isAllowed(int code) {
        return true;
    }

    public static long stamp(boolean flag, String tag, long value) {
        return 579563648404865142L;
    }

    public static double scaleOf(float value) {
        return 0.9350418318433751;
    }

    public static boolean exceeds(float value, double limit) {
        return false;
    }

    /**
     * Exactly one of clazz and type is set, by whichever constructor ran; handleModel uses clazz
     * when it is present.
     */
    public static abstract class ResponseCallback<T> implements Callback {

        private Class<T> clazz;
        private Type type;

        private String keyName4Model;
        private String keyName4Status;

        private String requestUrl;
        private boolean isGetMethod;
        private JSONObject params;
        /**
         * Set only when onSuccess catches an exception; printResponse adds it as a Message row.
         */
        private String message;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        /**
         * Private, yet execute can call it because the class is nested in HttpRequest.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;

            if (TextUtils.isEmpty(keyName4Model)) {
                keyName4Model = "model";
            }
            this.keyName4Model = keyName4Model;
            if (TextUtils.isEmpty(keyName4Status)) {
                keyName4Status = "status";
            }
            this.keyName4Status = keyName4Status;
        }

        public String getKeyName4Model() {
            return this.keyName4Model;
        }

        public String getKeyName4Status() {
            return this.keyName4Status;
        }

        public void onFinish(boolean result) {
        }

        public void onResponse(JSONObject response) {
        }

        /**
         * Exceptions thrown by an overridden onResponse, onSuccess(T) or onFinish are caught here
         * as well and routed to onError with code -1.
         */
        @Override
        public void onSuccess(String result) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                onResponse(jsonObject);
                handleStatusCode(jsonObject);
                T model = handleModel(jsonObject);
                handleExt(jsonObject);
                onSuccess(model);
                onFinish(true);
                printResponse(true, result);
            } catch (Exception e) {
                message = e.getMessage();
                onError(-1, message, null);
                return;
            }
        }

        private void handleExt(JSONObject result) {
            // A present ext object is mapped to ExtInfo, used to update the user's wallet, and
            // then passed to onExtResponse, all before onSuccess(T) runs.
            JSONObject ext = result.optJSONObject("ext");
            if (ext != null) {
                String trans = ext.toString();
                ExtInfo extInfo = QfqStringUtil.fromJson(trans, ExtInfo.class);
                UserViewModel.getInstance().updateWallet(extInfo);
                onExtResponse(extInfo);
            }
        }

        private void handleStatusCode(JSONObject result) throws QfqHttpException {
            try {
                // "statuscode" takes priority over the configured status key; a non-zero value
                // with no "error" field throws JSONException, which is caught below and reported
                // as a failure.
                if (result.has("statuscode")) {
                    int status = result.getInt("statuscode");
                    if (status != 0) {
                        String error = result.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (result.has(getKeyName4Status())) {
                    int status = result.getInt(getKeyName4Status());
                    if (status != 0) {
                        // interface data error, and the error message.
                        String errorMsg = "";
                        if (!result.has("msg")) {
                            if (result.has("message")) {
                                errorMsg = result.getString("message");
                            }
                        } else {
                            errorMsg = result.getString("msg");
                        }
                        throw new QfqHttpException(errorMsg);
                    }
                }
            } catch (JSONException e) {
                // This also covers a status value that is not a number, because getInt throws
                // JSONException for it.
                throw new QfqHttpException(e.getMessage());
            }
        }

        private T handleModel(JSONObject result) {
            T t = null;
            if (result.has(getKeyName4Model())) {
                Object jsonResult = result.opt(getKeyName4Model());
                // A missing key, JSON null or the literal string null all leave the result null,
                // and onSuccess(T) still runs with it.
                if (jsonResult != null && !"null".equals(jsonResult.toString())) {
                    if (clazz != null) {
                        // JSONObject and String targets skip conversion: the first receives the
                        // parsed value as is, the second its text.
                        if (clazz == JSONObject.class) {
                            t = (T) jsonResult;
                        } else if (clazz == String.class) {
                            t = (T) jsonResult.toString();
                        } else {
                            t = QfqStringUtil.fromJson(jsonResult.toString(), clazz);
                        }
                    } else {
                        t = QfqStringUtil.fromJson(jsonResult.toString(), type);
                    }

                }
            }

            return t;
        }

        public void onSuccess(T result) {
        }

        @Override
        public void onError(int errorCode, String message, String result) {
            // Subclasses see the message first, then onFinish(false); the raw result is logged
            // when present, otherwise the message.
            onError(message);
            onFinish(false);
            printResponse(false, TextUtils.isEmpty(result) ? message : result);
        }

        public void onError(String errorMsg) {
        }

        private void printResponse(boolean result, String content) {

            // Assembles a framed multi-line summary of outcome, method, URL, params and response
            // body; the Message row appears only after a caught failure.
            StringBuilder builder = new StringBuilder();
            builder.append("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            builder.append("|\n");

            builder.append("| Result: ")
                    .append(result)
                    .append("\n|\n");

            builder.append("| Method: ")
                    .append(isGetMethod ? "GET" : "POST")
                    .append("\n|\n");

            builder.append("| Url: ")
                    .append(requestUrl)
                    .append("\n|\n");

            builder.append("| Params: ")
                    .append(params)
                    .append("\n|\n");

            builder.append("| Response: ")
                    .append(content)
                    .append("\n|\n");
            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ")
                        .append(message)
                        .append("\n|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n");
        }

        public void onExtResponse(ExtInfo extInfo) {

        }

        /**
         * requestId, score and isReady ignore their arguments and return fixed values.
         */
        public static long requestId() {
            return -856083260185958224L;
        }

        public static double score(int code, String key, String tag, boolean flag) {
            return 0.13856809932650838;
        }

        public static boolean isReady(String tag, float weight, boolean flag, double ratio) {
            return true;
        }
    }

    /**
     * Carries the server's error text; handleStatusCode throws it and onSuccess turns its message
     * into onError(-1, message, null). errorId and weightOf return fixed values.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

        public static long errorId() {
            return -8121608168294240588L;
        }

        public static float weightOf(float value) {
            return 0.11445564F;
        }
    }
}
