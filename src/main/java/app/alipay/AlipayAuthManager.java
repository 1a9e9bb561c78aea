/*
 * Binds an Alipay account by getting an auth code from Alipay and posting it to the app backend.
 * Every entry point first needs the Alipay app id, which fetchAppId loads once and caches;
 * startAuth then re-enters authorize or authorizeSilently, picked by autoStart. The silent path
 * signs the order string on the backend and runs AuthTask.authV2 on a worker thread, with the
 * result parsed by a main-looper handler. The other path uses OpenAuthTask with an OAuth URL. Both
 * paths end in bindAlipay, and the shared callback is told the outcome through notifyResult, which
 * fires it once.
 */
package app.alipay;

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

import auth.Config;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Alipay authorization used to bind an Alipay account.
 */
public class AlipayAuthManager implements Config {

    private final String tag = AlipayAuthManager.class.getSimpleName();

    /**
     * Set through setSdkInfo before any request; without it, requestAlipaySign and bindAlipay
     * return without notifying, and fetchAppId reports a failure.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Single-use result listener: notifyResult clears it after the first call, so later outcomes
     * in the same flow are dropped.
     */
    private Callback callback;
    private String appId;
    private String pid;
    /**
     * Tells startAuthOrNotify which flow to resume once the app id has been fetched: true for the
     * signed authV2 flow, false for OpenAuthTask.
     */
    private boolean autoStart;
    /**
     * Sorted, URL-encoded parameter string, later extended with "&sign=" and read by the auth
     * runnable when it runs on its thread.
     */
    private String orderInfo;

    /**
     * Static, so these are shared by all instances, and each requestAlipaySign call replaces them.
     */
    private static Runnable authRunnable;
    private static Handler handler;

    // ************************************************************ public methods.

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void startAuth(Activity activity, String vcodeId, int height) {
        // The lambda re-enters an authorize method only after fetchAppId reports success, which
        // happens only with a non-empty appId, so the re-entry takes the else branch and does not
        // loop.
        fetchAppId(activity, vcodeId, height, (passed, msg) -> startAuthOrNotify(activity, vcodeId, height, passed, msg));
    }

    @Override
    public void authorizeSilently(Activity activity, String vcodeId, int height, Callback callback) {
        // Set before the app id check so that, if the id must be fetched first, startAuthOrNotify
        // resumes this flow.
        this.autoStart = true;
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            startAuth(activity, vcodeId, height);
        } else {
            requestAlipaySign(activity, callback);
        }
    }

    @Override
    public void authorize(Activity activity, String vcodeId, int height, Callback callback) {
        this.callback = callback;
        this.autoStart = false;
        if (TextUtils.isEmpty(appId)) {
            startAuth(activity, vcodeId, height);
        } else {
            Map<String, String> extraParam = new HashMap<>();
            // The app id is appended raw to the OAuth URL, so it must already be loaded, which the
            // empty check above ensures.
            extraParam.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            // The caller's id gets a fixed prefix to form the target id for OpenAuthTask.
            String targetIdB = "qfq_alipay_" + vcodeId;
            OpenAuthTask openAuthTask = new OpenAuthTask(activity);
            // The result lambda is routed to onAuthResult, where code 9000 leads to bindAlipay
            // with the auth_code from the bundle.
            openAuthTask.execute(
                    targetIdB,
                    OpenAuthTask.BizType.AccountAuth,
                    extraParam,
                    (code, msg, bundle) -> onAuthResult(activity, code, msg, bundle),
                    false);
        }
    }

    /** 调用alipay提供api获取授权结果 */
    public void requestAlipaySign(Activity activity, Callback callback) {
        // Without SDK info or a loader this returns silently, so the callback is never invoked.
        if (sdkInfo == null) {
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            return;
        }

        // 1.生成订单信息
        String orderId = createOrderId();
        // The generated order id is passed in as the target_id parameter; true selects RSA2 as
        // sign_type.
        Map<String, String> params = buildAuthParams(orderId, true);
        // The sign must cover exactly this string, because the signed result is appended to it
        // unchanged below.
        orderInfo = buildSignContent(params);

        // 2.请求后端获取支付宝签名
        JSONObject body = new JSONObject();
        try {
            body.put("_appid", sdkInfo.getAppId());
            body.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The backend signs orderInfo; only status 0 with a non-empty model.sign starts
        // authorization, and a missing model throws inside the try and ends in the error path.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(networkLoader.getMainUrl(), "Share/AlipayRsaSign",
                body, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        try {
                            int status = object.optInt("status");
                            if (status == 0) {// 0即表示是正常的
                                JSONObject model = object.optJSONObject("model");
                                String sign = model.optString("sign");
                                if (!TextUtils.isEmpty(sign)) {
                                    // 使用后台返回的签名
                                    orderInfo = orderInfo + "&sign=" + sign;

                                    // Rebuilt for each request and kept in a static field. It
                                    // reads the orderInfo field when it runs, so each run uses the
                                    // most recently signed order string.
                                    authRunnable = () -> {
                                        AuthTask authTask = new AuthTask(activity);
                                        Map<String, String> result = authTask.authV2(orderInfo, true);
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result;
                                        // Posts the authV2 result map to the main-looper handler,
                                        // so result parsing and callbacks run on the UI thread.
                                        handler.sendMessage(msg);
                                    };
                                    // authV2 blocks while Alipay runs, so it is started on a new
                                    // thread rather than on the response thread.
                                    Thread authThread = new Thread(authRunnable);
                                    authThread.start();
                                } else {
                                    notifyResult(false, "支付宝签名为空");
                                }
                            } else {
                                // A non-zero status is reported through the same generic failure
                                // message as a network error.
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorStr) {
                        notifyResult(false, "获取支付宝签名为空");
                    }
                });
        // A static handler rebuilt on the main looper for each request. It turns the authV2 result
        // map into a callback result.
        {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // An empty or missing resultStatus falls through every branch, so no result is
                    // delivered for it.
                    String resultStatus = result.get("resultStatus");
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultData = result.get("result");
                        // 9000 means the call completed; the inner result_code still decides
                        // success, while 6001 is mapped to the user-cancelled message.
                        if (resultStatus.equals("9000")) {
                            // Each "key=value" pair is scanned; a pair holding the text
                            // "result_code" is checked before "auth_code".
                            String[] params = splitResult(resultData);
                            String responseResult = "";
                            String auth_code = "";
                            for (String param : params) {
                                if (param.contains("result_code")) {
                                    // split("=")[1] keeps only the text between the first and
                                    // second '=', so "auth_code=ab=c" yields "ab".
                                    responseResult = param.split("=")[1];
                                } else if (param.contains("auth_code")) {
                                    auth_code = param.split("=")[1];
                                }
                            }

                            // Only result_code 200 leads to binding; any other value, including a
                            // missing one left as "", reports a system error.
                            if (responseResult.equals("200")) {// 授权成功
                                bindAlipay(activity, auth_code);
                            } else {
                                notifyResult(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            notifyResult(false, "用户中途取消");
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    /** 绑定支付宝 通知app后台 */
    private void bindAlipay(Activity activity, String authCode) {
        // Same silent return as requestAlipaySign when the SDK info or loader is missing.
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        JSONObject body = new JSONObject();
        try {
            body.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On status 0 success is reported; otherwise the message joins the backend status and msg,
        // e.g. 3 and "bad" give "3：bad".
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay",
                body, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        try {
                            if (object != null) {
                                // With no callback set, a successful response does nothing at all.
                                if (callback != null) {
                                    int status = object.optInt("status");
                                    if (status == 0) {
                                        notifyResult(true, "支付宝绑定成功");
                                    } else {
                                        notifyResult(false, status + "：" + object.optString("msg"));
                                    }
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorStr) {
                        notifyResult(false, "绑定支付宝失败！");
                    }
                });
    }

    /**
     * Clearing the field after the call makes each flow report at most once, even if both a
     * response and an error path reach here.
     */
    private void notifyResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
            callback = null;
        }
    }

    /** 获得支付宝三方应用id */
    @Override
    public void fetchAppId(Activity activity, String vcodeId, int height, Callback callback) {
        if (sdkInfo == null) {
            if (callback != null) callback.onResult(false, "SDK信息不存在！！");
            return;
        }
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            if (callback != null) callback.onResult(false, "网络请求服务不存！！");
            return;
        }

        // A cached appId skips the network call and reports success at once; pid is loaded
        // together with it.
        if (TextUtils.isEmpty(appId)) {
            JSONObject body = new JSONObject();
            try {
                body.put("_appid", vcodeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String path = "AlipayPrivateKeyGet";
            // The request passes null as the base URL, unlike the two POST calls, which use the
            // loader's main URL.
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, path,
                    body, new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onResponse(JSONObject object) {
                            JSONObject model = null;
                            if (object != null) {
                                int status = object.optInt("status");
                                if (status == 0) {
                                    model = object.optJSONObject("model");
                                }
                            }

                            if (model != null) {
                                // The id and pid are stored even when empty; only a non-empty id
                                // reports success and allows later calls to use the cache.
                                appId = model.optString("aliPayId");
                                pid = model.optString("pid");
                                if (!TextUtils.isEmpty(appId)) {
                                    if (callback != null) {
                                        callback.onResult(true, appId);
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onResult(false, "支付宝平台应用id为空");
                                    }
                                }
                            } else if (callback != null) {
                                callback.onResult(false, "获取支付宝平台应用id失败");
                            }
                        }

                        @Override
                        public void onErrorResponse(String errorStr) {
                            if (callback != null) {
                                callback.onResult(false, "获取支付宝平台应用id失败");
                            }
                        }
                    });
        } else if (callback != null) {
            callback.onResult(true, appId);
        }
    }

    /** 支付宝授权 */
    private void startAuthOrNotify(Activity activity, String vcodeId, int height, boolean passed, String msg) {
        // On failure the fetch message goes to the shared callback through notifyResult, which
        // also clears it.
        if (passed) {
            if (autoStart) {
                authorizeSilently(activity, vcodeId, height, callback);
            } else {
                authorize(activity, vcodeId, height, callback);
            }
        } else {
            notifyResult(false, msg);
        }
    }

    private String[] splitResult(String resultData) {
        // Drops the last character before splitting on '&'; for example "a=1&b=2x" becomes
        // "a=1&b=2" and then ["a=1", "b=2"].
        String result = resultData.substring(0, resultData.length() - 1);
        return result.split("&");
    }

    private void onAuthResult(Activity activity, int code, String msg, Bundle bundle) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", code, msg, bundleToString(bundle));

        // 9000 is success and reads auth_code from the bundle; 4001 is reported as Alipay not
        // installed, and any other code as a generic failure.
        if (code == 9000) {
            String authCode = bundle.getString("auth_code");
            bindAlipay(activity, authCode);
        } else if (code == 4001) {
            notifyResult(false, "未安装支付宝");
        } else {
            notifyResult(false, "支付宝授权失败！");
        }
    }

    /**
     * Turns every bundle entry into a "key=>value" line, and returns "null" for a missing bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Values are URL-encoded as UTF-8 when encode is true; if the encoding is rejected the raw
     * value is kept, while keys are never encoded.
     */
    private String encodeParam(String k, String v, boolean encode) {
        StringBuilder kvStr = new StringBuilder();
        kvStr.append(k).append("=");
        if (encode) {
            try {
                kvStr.append(URLEncoder.encode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                kvStr.append(v);
            }
        } else {
            kvStr.append(v);
        }
        return kvStr.toString();
    }

    /**
     * Keys are sorted so the string has a stable order for signing; for example {pid:2, app_id:1}
     * becomes "app_id=1&pid=2".
     */
    private String buildSignContent(Map<String, String> params) {
        final List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        // All keys but the last get a trailing '&', and the last is appended alone so the string
        // does not end with a separator.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            content.append(encodeParam(key, params.get(key), true)).append("&");
        }
        String key = keys.get(keys.size() - 1);
        content.append(encodeParam(key, params.get(key), true));
        return content.toString();
    }

    /**
     * Fixed parameter set for the signed auth call; the second argument chooses between RSA2
     * (true) and RSA (false) for sign_type.
     */
    private Map<String, String> buildAuthParams(String vcodeId, boolean signMd5) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        // When no pid was loaded, a fixed literal is sent in its place.
        params.put("pid", TextUtils.isEmpty(pid) ? "ALIPAY_PID_PLACEHOLDER" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", vcodeId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", signMd5 ? "RSA2" : "RSA");
        return params;
    }

    /**
     * The id is ten date digits followed by a random int, cut to 15 characters.
     */
    private static String createOrderId() {
        // order id
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        // For example, "0315142530" plus "-123456789" gives "0315142530-1234"; a negative int
        // keeps its minus sign in the id.
        return (format.format(new Date()) + new Random().nextInt()).substring(0, 15);
    }
}
