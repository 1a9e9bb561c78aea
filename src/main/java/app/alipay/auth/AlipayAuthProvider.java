/*
 * Runs Alipay account authorization and then binds the resulting auth code to a backend account.
 * Both login paths first make sure appId and pid have been fetched from the backend through
 * prepareAuth, and startAuth feeds that result back into login or loginFast according to
 * useFastLogin. login uses OpenAuthTask with a web authorization URL. loginFast builds a sorted,
 * URL-encoded parameter string and has the backend sign it, then runs AuthTask.authV2 on a worker
 * thread and returns the result to the main thread through mainHandler. Outcomes reach the caller
 * through the stored callback, which invokeCallback fires once and then clears.
 */
package app.alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import provider.AuthProvider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Keeps state across several asynchronous steps: appId and pid stay cached after a successful
 * prepareAuth, so later logins skip the lookup, while callback and useFastLogin are overwritten by
 * each login call.
 */
public class AlipayAuthProvider implements AuthProvider {
    //支付宝授权请求信息
    private String authInfo;
    /**
     * Supplied through setSdkInfo; without it or its network loader, prepareAuth reports failure
     * and the signing and binding steps return early.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Decides which login method handleSignResult re-enters once appId has been fetched; login
     * sets it to false and loginFast sets it to true.
     */
    private boolean useFastLogin;
    private final String TAG = AlipayAuthProvider.class.getSimpleName();
    /**
     * Empty until prepareAuth stores them; an empty appId is what makes login and loginFast go
     * through startAuth first.
     */
    private String pid, appId;
    /**
     * The pending caller callback; invokeCallback nulls it after the first result, so any later
     * result is dropped until a new login call stores another one.
     */
    private AuthCallback callback;
    /**
     * Static and shared across instances. It is rebuilt on each requestSignAndAuth call, bound to
     * the main looper so results from the worker thread come back on the UI thread.
     */
    private static Handler mainHandler;
    /**
     * Static and rebuilt on each request, so each run uses that request's activity and authInfo.
     */
    private static Runnable authRunnable;

    /**
     * 支付宝原始授权登录流程
     *
     * @param activity
     * @param adId
     * @param orientation
     * @param callback
     */
    @Override
    public void login(Activity activity, String adId, int orientation, AuthCallback callback) {
        // The callback is stored before branching because on the startAuth path the final result
        // arrives through handleSignResult and invokeCallback, not through this parameter.
        this.callback = callback;
        useFastLogin = false;
        //如果第三方APPID为空，则先获取，然后调用登录接口
        if (TextUtils.isEmpty(appId)) {
            startAuth(activity, adId, orientation);
        } else {
            Map<String, String> params = new HashMap<>();
            // appId is inserted into the query without encoding.
            params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            // For example, adId "123" gives the target id "qfq_alipay_123".
            String targetId = "qfq_alipay_" + adId;
            //支付宝授权SDK api
            OpenAuthTask authTask = new OpenAuthTask(activity);
            // The lambda captures activity so onAuthResult can pass it on to bindAlipayAccount.
            authTask.execute(targetId, OpenAuthTask.BizType.AccountAuth, params, (resultCode, memo, bundle) -> onAuthResult(activity, resultCode, memo, bundle), false);
        }
    }

    /**
     * 支付宝授权结果处理
     *
     * @param activity
     * @param resultCode
     * @param memo
     * @param bundle
     */
    private void onAuthResult(Activity activity, int resultCode, String memo, Bundle bundle) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, memo, bundleToString(bundle));
        // Only 9000 continues to binding, using the bundle's auth_code; every other code ends the
        // flow with a failed invokeCallback.
        if (resultCode == 9000) {
            //success
            String authCode = bundle.getString("auth_code");
            bindAlipayAccount(activity, authCode);
        } else if (resultCode == 4001) {
            // 使用msp客户端支付但是并无安装支付宝客户端
            invokeCallback(false, "未安装支付宝");
        } else {
            // failed（具体状态码，可以查阅开发文档）
            invokeCallback(false, "支付宝授权失败！");
        }
    }

    /**
     * bundle 转字符串返回
     *
     * @param bundle
     * @return
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            // A null bundle is rendered as the literal text "null" rather than throwing.
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Writes one "key=>value" line per entry, for example "auth_code=>abc\n".
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }


    /**
     * 支付宝预授权结果回调
     *
     * @param adId
     * @param orientation
     * @param flag
     * @param authCode
     */
    private void handleSignResult(Activity activity, String adId, int orientation, boolean flag, String authCode) {
        // flag is prepareAuth's success. On failure, authCode holds prepareAuth's error message
        // and goes to the caller unchanged. On success, the login method that started the flow
        // runs again, now with appId set.
        if (flag) {
            if (useFastLogin) {
                loginFast(activity, adId, orientation, callback);
            } else {
                //发送支付宝Auth_code号给后台绑定授权
                login(activity, adId, orientation, callback);
            }
        } else {
            invokeCallback(false, authCode);
        }
    }

    /**
     * 绑定支付宝授权账户
     *
     * @param code
     */
    private void bindAlipayAccount(Activity activity, String code) {
        // Returns early with no call to the callback when there is no loader to post with.
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts {"code": code} to "Share/BindAlipay" on the loader's main URL.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay",
                jsObj, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String s) {
                        invokeCallback(false, "绑定支付宝失败！");
                    }

                    @Override
                    public void onResponse(JSONObject jsObj) {
                        try {
                            if (jsObj != null) {
                                // If the callback has already been consumed, the response is
                                // ignored.
                                if (callback != null) {
                                    int status = jsObj.optInt("status");
                                    // A status of 0 means success. Otherwise the message joins
                                    // status and msg; for example status 3 with msg "x" gives
                                    // "3：x".
                                    if (status == 0) {
                                        invokeCallback(true, "支付宝绑定成功");
                                    } else {
                                        String errorMsg = status + "：" + jsObj.optString("msg");
                                        invokeCallback(false, errorMsg);
                                    }
                                }
                            } else {
                                // A null response is routed to the error path with an empty
                                // message.
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading the response is treated as an error
                            // response.
                            onErrorResponse(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 支付宝预授权
     *
     * @param activity
     * @param thirdAppId
     * @param orientation
     * @param callback
     */
    @Override
    public void prepareAuth(Activity activity, String thirdAppId, int orientation, AuthCallback callback) {
        // prepareAuth reports through the callback it is given, not through invokeCallback, so the
        // stored callback field is not cleared here. When called from startAuth, that callback is
        // the handleSignResult lambda.
        if (sdkInfo == null) {
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            return;
        }

        // The backend lookup only happens while appId is empty; otherwise the cached appId is
        // returned right away as a success.
        if (TextUtils.isEmpty(appId)) {
            JSONObject jsObj = new JSONObject();
            try {
                // When reached from startAuth, thirdAppId is the adId.
                jsObj.put("_appid", thirdAppId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsObj, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String s) {
                    if (callback != null) {
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }

                @Override
                public void onResponse(JSONObject responseJsObj) {
                    JSONObject modelObj = null;
                    // Both a status of 0 and a "model" object are required; anything else is
                    // reported as a failure.
                    if (responseJsObj != null && responseJsObj.optInt("status") == 0) {
                        modelObj = responseJsObj.optJSONObject("model");
                    }

                    if (modelObj != null) {
                        //支付宝三方平台授权Id
                        appId = modelObj.optString("aliPayId");
                        //支付宝PID
                        pid = modelObj.optString("pid");
                        // appId and pid are stored even when appId comes back empty. An empty
                        // appId is reported as a failure, so the next call tries the lookup again.
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null) {
                                callback.onResult(true, appId);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(true, appId);
            }
        }
    }

    /**
     * 绑定支付宝-原生
     *
     * @param activity
     * @param adId
     * @param orientation
     * @param callback
     */
    @Override
    public void loginFast(Activity activity, String adId, int orientation, AuthCallback callback) {
        // Setting useFastLogin makes handleSignResult route back here after appId has been
        // fetched.
        useFastLogin = true;
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            startAuth(activity, adId, orientation);
        } else {
            // With appId known, the flow goes straight to signing.
            requestSignAndAuth(activity, callback);
        }
    }

    /**
     * 获取签名信息
     */
    public void requestSignAndAuth(Activity activity, AuthCallback callback) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        // The generated request id becomes target_id, and passing true makes sign_type "RSA2".
        Map<String, String> params = buildAuthParams(generateRequestId(), true);
        // Kept in a field so the response handler can append the signature; a second request
        // before the first response overwrites it.
        authInfo = buildSignContent(params);
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("_appid", sdkInfo.getAppId());
            jsObj.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/AlipayRsaSign", jsObj, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String error) {
                invokeCallback(false, "获取支付宝签名为空");
            }

            @Override
            public void onResponse(JSONObject jsObj) {
                try {
                    // A missing model makes optString throw inside the try, and the catch sends
                    // that to onErrorResponse.
                    if (jsObj != null && jsObj.optInt("status") == 0) {
                        JSONObject model = jsObj.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended without URL encoding after the already
                            // encoded content.
                            authInfo = authInfo + "&sign=" + sign;
                            // authV2 is run on a new thread. Its result map is posted as message 0
                            // to mainHandler, which handles it on the main looper.
                            authRunnable = () -> {
                                AuthTask authTask = new AuthTask(activity);
                                Map<String, String> result = authTask.authV2(authInfo, true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                mainHandler.sendMessage(msg);
                            };
                            new Thread(authRunnable).start();
                        } else {
                            invokeCallback(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
        // The handler is rebuilt after each request is sent. It is still ready before the worker
        // thread can post, because the response arrives asynchronously.
        {
            // The handler captures this request's activity so that bindAlipayAccount can receive
            // it.
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // The map is authV2's result, read through its "resultStatus" and "result"
                    // keys.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // 支付宝返回此次授权的结果码
                    String resultStatus = result.get("resultStatus");
                    // An empty resultStatus falls through every branch, and no callback is
                    // invoked.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String authResult = result.get("result");
                        // 判断resultStatus 为9000则代表授权成功
                        if (resultStatus.equals("9000")) {
                            // splitParams drops the last character and splits on '&'. For example,
                            // "result_code=200&auth_code=AB." becomes "result_code=200" and
                            // "auth_code=AB", and each value is the text after the first '='.
                            String[] para = splitParams(authResult);
                            String result_code = "", auth_code = "";
                            for (String p : para) {
                                if (p.contains("result_code")) {
                                    result_code = p.split("=")[1];
                                } else if (p.contains("auth_code")) {
                                    auth_code = p.split("=")[1];
                                }
                            }
                            // Only result_code "200" goes on to binding; a missing result_code
                            // stays "" and is reported as a failure.
                            if (result_code.equals("200")) {
                                // 授权成功
                                bindAlipayAccount(activity, auth_code);
                            } else {
                                invokeCallback(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            invokeCallback(false, "用户中途取消");
                        } else {
                            invokeCallback(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    /**
     * Fires the stored callback at most once and then clears it, so results that arrive afterwards
     * are dropped.
     */
    private void invokeCallback(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
            callback = null;
        }
    }

    private String[] splitParams(String authResult) {
        // Requires a non-empty string; the final character is removed before splitting.
        authResult = authResult.substring(0, authResult.length() - 1);
        return authResult.split("&");
    }

    /**
     * 构造授权参数列表
     *
     * @param targetId
     * @param rsa2
     * @return
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        // The insertion order of the HashMap does not matter because buildSignContent sorts the
        // keys; all twelve entries below always end up in the signed content.
        Map<String, String> keyValues = new HashMap<>();
        // 商户签约拿到的app_id
        keyValues.put("app_id", this.appId);
        // 商户签约拿到的pid
        keyValues.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        // 服务接口名称， 固定值
        keyValues.put("apiname", "com.alipay.account.auth");
        // 商户类型标识， 固定值
        keyValues.put("method", "alipay.open.auth.sdk.code.get");
        // 业务类型， 固定值
        keyValues.put("app_name", "mc");
        // 业务类型， 固定值
        keyValues.put("biz_type", "openservice");
        // 产品码， 固定值
        keyValues.put("product_id", "APP_FAST_LOGIN");
        // 授权范围， 固定值
        keyValues.put("scope", "kuaijie");
        // 商户唯一标识
        keyValues.put("target_id", targetId);
        // 授权类型， 固定值
        keyValues.put("auth_type", "AUTHACCOUNT");
        keyValues.put("halfScreenAuth", "true");
        // 签名类型
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return keyValues;
    }

    /**
     * Sorts the keys, encodes each pair as key=value, and joins them with '&', leaving no trailing
     * '&'. For example, {b:"x y", a:"1"} gives "a=1&b=x+y". It needs at least one entry, because
     * keys.get(i) is called after the loop.
     */
    private String buildSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        int i = 0;
        // 拼接时，不包括最后一个&字符
        for (; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            content.append(encodeParam(key, value, true)).append("&");
        }
        String tailKey = keys.get(i);
        String tailValue = params.get(tailKey);
        content.append(encodeParam(tailKey, tailValue, true));
        return content.toString();
    }

    /**
     * Only the value is URL-encoded; the key is appended as it is.
     */
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        // 拼接等号
        sb.append(key).append("=");
        if (encode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Joins a 10-character MMddHHmmss timestamp with a signed random int and keeps the first 15
     * characters. For example, "0314092530" + "-123456789" gives "0314092530-1234".
     */
    private static String generateRequestId() {
        String pattern = "MMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date();
        String dateStr = sdf.format(date);
        // 生成伪随机数

        Random rnd = new Random();
        String randomStr = rnd.nextInt() + "";
        String requestId = dateStr + randomStr;
        // 截取前15位
        return requestId.substring(0, 15);
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void startAuth(Activity activity, String adId, int orientation) {
        // Passes adId on as prepareAuth's thirdAppId, and sends its result through
        // handleSignResult so the login method that started the flow resumes.
        prepareAuth(activity, adId, orientation, (isSucceed, authCode) -> handleSignResult(activity, adId, orientation, isSucceed, authCode));
    }
}
