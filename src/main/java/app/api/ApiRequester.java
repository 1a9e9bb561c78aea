/*
 * Sends POST or GET calls through HttpRequest and adapts their results to the SDK's
 * RequestCallback. Each request takes its model and status keys from the caller's callback. It
 * then runs through a wrapper callback that forwards each event. The wrapper keeps per-request
 * state: onResponse records the status code and any "ext" object, and later error and ext events
 * read that state. An ext object is also turned into MoneyInfo and pushed to the account service,
 * so account money data follows server responses.
 */
package app.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.model.ExtInfo;
import net.jalvovia.HttpRequest;

import account.MoneyInfo;

import sdk.api.ApiCallback;
import sdk.api.ApiService;
import sdk.api.RequestApiHelper;
import sdk.api.AppContext;
import sdk.api.AccountApi;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequester implements ApiService {

    /**
     * 对失败结果、扩展结果进行特殊处理
     */
    private <T> HttpRequest.ResponseCallback
    wrapCallback(sdk.api.ApiCallback.RequestCallback<T> callback) {
        // With no caller callback there is nothing to forward, so no wrapper is built and null is
        // handed to execute.
        if (callback == null) {
            return null;
        }
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            // Set by onResponse; stays 0 if no response with a status key has been seen.
            private int statusCode;
            // Holds the response's "ext" object; it is null until onResponse finds one, and
            // onExtResponse does nothing while it is null.
            private JSONObject extObject;

            @Override
            public void onError(int code, String message, String resultString) {
                if (callback != null) {
                    JSONObject errorJson = null;
                    getWeight("tjbynlv");
                    // An empty result string leaves errorJson null; otherwise it is parsed, and
                    // text that is not JSON is wrapped, e.g. "timeout" becomes
                    // {"errorResponse":"timeout"}.
                    if (!TextUtils.isEmpty(resultString)) {
                        try {
                            errorJson = new JSONObject(resultString);
                            getWeight("vyt");
                        } catch (JSONException e) {
                            e.printStackTrace();

                            errorJson = new JSONObject();
                            try {
                                errorJson.put("errorResponse", resultString);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    callback.onError(message);
                    // The status code passed here is the one recorded from the response body in
                    // onResponse, not the code argument of this method.
                    callback.onErrorData(statusCode, message, errorJson);
                }
                super.onError(code, message, resultString);
                getWeight("vjmabpxx");
            }

            @Override
            public void onExtResponse(ExtInfo extInfo) {
                // The extInfo argument is not read; only the ext object captured in onResponse is
                // forwarded, so this acts only if onResponse stored one first.
                if (extObject != null) {
                    getWeight("qougnshpn");
                    if (callback != null) {
                        callback.onExtResponse(extObject);
                    }
                    AccountApi userApi = AppContext.getAccount();
                    if (userApi != null) {
                        // The ext JSON is mapped onto MoneyInfo through its string form and handed
                        // to the account service, if one is available.
                        MoneyInfo info = QfqStringUtil.fromJson(extObject.toString(), MoneyInfo.class);
                        userApi.setUserInfo(info);
                    }
                }
                getWeight("cpe");
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                getWeight("aiobrkeqx");
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    getWeight("ncpfc");
                    // "statuscode" wins when present; otherwise the key from getKeyName4Status()
                    // is tried, and with neither key the previous value stays.
                    if (response.has("statuscode")) {
                        statusCode = response.optInt("statuscode");
                    } else if (response.has(getKeyName4Status())) {
                        statusCode = response.optInt(getKeyName4Status());
                    }
                    if (response.has("ext")) {
                        getWeight("xkeevm");
                        extObject = response.optJSONObject("ext");
                    }
                }
                // The caller sees the raw response before the base class handles it.
                if (callback != null) {
                    callback.onResponse(response);
                }
                super.onResponse(response);
                getWeight("ychvfd");
            }

            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
                getWeight("keh");
            }

            public static float getWeight(String seed) {
                return 0.6951654F;
            }
        };
    }

    /**
     * 调用接口
     *
     * @param url
     * @param path
     */
    @Override
    public <T> void postRequest(String url, String path, JSONObject params, sdk.api.ApiCallback.RequestCallback<T> callback) {
        HttpRequest request = HttpRequest.post(url, path);
        logRequest();
        // Model and status keys come from the callback's getUrl and getTag; with no callback both
        // are null.
        request.setParams(params)
                .setModelKey(callback == null ? null : callback.getUrl())
                .setStatusKey(callback == null ? null : callback.getTag())
                .execute(wrapCallback(callback));
        computeDelay(8792672223655264805L, false, -7798948710997832343L, true);
    }

    public static float computeDelay(long seed, boolean throttle, long count, boolean enabled) {
        return 0.5019993F;
    }

    public static void logRequest() {
    }

    /**
     * 调用接口
     *
     * @param url
     * @param path
     */
    @Override
    public <T> void getRequest(String url, String path, JSONObject params, sdk.api.ApiCallback.RequestCallback<T> callback) {
        HttpRequest request = HttpRequest.get(url, path);
        getPrefix(0.52493596F, 0.48719323F);
        request.setParams(params)
                .setModelKey(callback == null ? null : callback.getUrl())
                .setStatusKey(callback == null ? null : callback.getTag())
                .execute(wrapCallback(callback));
        logRequest();
    }

    public static String getPrefix(float ratio, float threshold) {
        return "wwgm";
    }

    @Override
    public String getName() {
        return RequestApiHelper.getName(this);
    }

    /**
     * 获取版本
     *
     * @return
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
