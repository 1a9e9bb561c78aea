/*
 * Routes sign-in, account binding and payment requests to WeChat, Alipay or a generic SDK proxy,
 * and reports each outcome through a caller-supplied callback. login picks a path from a numeric
 * auth type, while fetchAuthToken first fetches remote config and then either authorizes directly
 * or hands off to WithdrawTipActivity. The WeChat paths check the app id and API availability,
 * then register a login observer on a FragmentActivity before sending the auth request or opening
 * a mini program. The activity's lifecycle removes that observer on destroy. A successful Alipay
 * authorization sets the cached user's status to 1 and refreshes user info.
 */
package ads.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.module.main.ui.withdraw.dialog.WithdrawTipActivity;

import app.sdk.AuthService;
import app.sdk.AuthUtil;
import app.sdk.ServiceLocator;

import app.alipay.SdkProxy;

import app.share.LoginStatusHolder;
import app.share.WeChatApi;

import app.feed.AppState;

import app.pay.PayCallback;
import app.pay.PayManager;

import app.util2.Toaster;

import annotation.NonNullMarker;

import vch.qqf.common.QfqStatistics;

import app.sdk.core.login.SdkLoginManager;

public class WechatLoginPlugin implements AuthService {
    @Override
    public String getName() {
        // The returned name is also read as a local tag by the logging helpers below.
        return AuthUtil.resolveName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void login(Activity activity, int authType, AuthResultCallback callback) {
        String appId;
        // Types 1, 3 and 10 go through WeChat, type 2 through Alipay, and every other value
        // through the SDK proxy. For example, authType 3 passes the app id check and opens the
        // mini program, while authType 1 sends an app auth request.
        switch (authType) {
            case 1:
            case 3:
            case 10:
                //微信授权
                appId = SdkLoginManager.getInstance().getWeChatAppId(activity);
                // checkWechatAppId has already sent the failure to the callback, so this only
                // needs to stop.
                if (!checkWechatAppId(activity, appId, callback)) {
                    return;
                }
                if (authType != 10 && authType != 3) {
                    loginWechat(activity, appId, callback);
                } else {
                    loginMiniProgram(activity,appId, callback);
                }
                break;
            case 2:
                //支付宝授权
                loginAlipay(activity, callback);
                break;
            default:
                //其他平台授权
                SdkProxy.getInstance().authorizeWithType(
                        activity,
                        ServiceLocator.getInstance().getConfig().getAppId(),
                        authType,
                        (success,code) -> onThirdPartyAuth(authType, callback, success, code));
                break;
        }
    }

    private void onThirdPartyAuth(int configType, AuthResultCallback callback, boolean success, String code) {
        logAuthFailure(success, code);
        // Only configType 2 changes login state; for any other type the result is just passed on.
        if (2 == configType) {
            markLoggedIn(success);
        }
        if (callback != null) {
            callback.onResult(success, code);
        }
    }

    @Override
    public void fetchAuthToken(Activity activity, String authType, AuthResultCallback callback) {
        // A null or empty platform fails at once, before any app id lookup or network fetch.
        if (TextUtils.isEmpty(authType)) {
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = SdkLoginManager.getInstance().getWeChatAppId(activity);
        // Only "wechat" and "xcx" need a valid WeChat app id. For "alipay" or other values, appId
        // is read but not checked.
        boolean wechatAuth = "wechat".equals(authType) || "xcx".equals(authType);
        if (wechatAuth && !checkWechatAppId(activity, appId, callback)) {
            return;
        }
        // The result arrives asynchronously, and appId is captured now for use in
        // handleLoginConfig.
        ServiceLocator.getRemoteConfig().fetch(response -> handleLoginConfig(activity, authType, callback, appId, response));
    }

    private void handleLoginConfig(Activity activity, String authType, AuthResultCallback callback, String appId, JSONObject configJson) {
        // Direct authorization happens only when the config is present and "wechartLoginWin" is
        // true. With a null config or a false flag, control falls through to WithdrawTipActivity,
        // which reports through its own callback.
        if (configJson != null && configJson.optBoolean("wechartLoginWin")) {
            switch (authType) {
                case "wechat":
                    loginWechat(activity, appId, callback);
                    return;
                case "xcx":
                    loginMiniProgram(activity, appId, callback);
                    return;
                case "alipay":
                    loginAlipay(activity, callback);
                    return;
                default:
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
                    return;
            }
        }
        // The lambda wraps the callback so that a null callback is tolerated here as it is
        // elsewhere.
        WithdrawTipActivity.start(activity, authType, (success,code) -> {
            if (callback != null) {
                callback.onResult(success, code);
            }
        });
    }

    /**
     * Returns true only when appId is non-empty and WeChatApi.getApi returns non-null. Each
     * failure sends a "wechatLogin" statistics event and a failure message to the callback.
     */
    public boolean checkWechatAppId(Context context, String appId, AuthResultCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create("wechatLogin").params("login_state","绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WeChatApi.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state","绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    public void loginWechat(Activity activity, String appId, AuthResultCallback callback) {
        if (WeChatApi.getApi(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
            return;
        }
        // The login observer is registered before the auth request is sent, so the listener is
        // already in place when the request goes out.
        bindWechatAuth(activity, callback);
        // For a non-FragmentActivity, bindWechatAuth has already reported "202", so no request is
        // sent.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        WeChatApi.sendAuth(activity, appId);
    }

    private void bindWechatAuth(Activity activity, AuthResultCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onResult(false, "202");
            }
            return;
        }
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // Removing the login observer on ON_DESTROY keeps LoginStatusHolder from holding the
        // activity after it is gone.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @NonNullMarker LifecycleOwner source, @NonNull @NonNullMarker Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LoginStatusHolder.getInstance().removeLoginObserver(fragmentActivity);
                }
            }
        });
        // Any earlier observer for this activity is cleared first, so a repeated login attempt
        // leaves only one observer per activity.
        LoginStatusHolder.getInstance().removeLoginObserver(fragmentActivity);
        LoginStatusHolder.getInstance().observeLogin(fragmentActivity ,(authorized)-> onWechatAuthorized(fragmentActivity ,callback, authorized));
    }

    private void onWechatAuthorized(FragmentActivity activity, AuthResultCallback callback, Boolean authorized) {
        // The observer is one-shot: it removes itself on the first result. The callback then gets
        // the authorized flag with a null code.
        LoginStatusHolder.getInstance().removeLoginObserver(activity);
        String tag = getName();
        String msg = "微信授权成功：" + authorized;
        if (callback != null) {
            callback.onResult(authorized, null);
        }
    }

    public void loginAlipay(Activity activity, AuthResultCallback callback) {
        final SdkProxy proxy = SdkProxy.getInstance();
        // Alipay authorization uses type 2 and the config app id. Unlike onThirdPartyAuth,
        // notifyAuthResult marks the user logged in on every success.
        proxy.authorize(
                activity,
                ServiceLocator.getInstance().getConfig().getAppId(),
                2,
                (success,code) -> notifyAuthResult(callback, success, code));
    }

    private void notifyAuthResult(AuthResultCallback callback, boolean success, String code) {
        logAuthFailure(success, code);
        markLoggedIn(success);
        if (callback != null) {
            callback.onResult(success, code);
        }
    }

    private void logAuthFailure(boolean success, String code) {
        String tag = getName();
        if (!success) {
            String msg = "第三方授权绑定失败原因:" + code;
        }
    }

    @Override
    public void bindThirdParty(Activity activity, String bindPlatform, JSONObject info, Map<String, String> params, BindCallback callback) {
        // A non-null params map is changed in place. Info values are written as strings and
        // overwrite matching keys; for example, params {a:"1"} plus info {a:2, b:true} gives
        // {a:"2", b:"true"}.
        final Map<String, String> mergedParams = params != null ? params : new HashMap<>();
        if (info != null) {
            final Iterator<String> keys = info.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                mergedParams.put(key, info.optString(key));
            }
        }
        PayManager.getInstance().pay(
                activity,
                bindPlatform,
                mergedParams,
                (isSuccess,code,msg) -> {
                    // Only failure messages for the known codes are replaced. Unknown failure
                    // codes and all successes keep the message the payment layer supplied.
                    if (!isSuccess) {
                        if (TextUtils.equals(code, PayCallback.WECHAT_NOT_INSTALLED)) {
                            msg = "您尚未安装微信";
                        } else if (TextUtils.equals(code, PayCallback.WECHAT_APP_ID_MISSING)) {
                            msg = "请联系客服绑定微信APPId";
                        } else if (TextUtils.equals(code, PayCallback.WECHAT_REQUEST_ERROR)) {
                            msg = "请联系客服微信请求异常";
                        } else if (TextUtils.equals(code, PayCallback.PAY_CHANNEL_MISSING)) {
                            msg = "请联系客服配置支付渠道";
                        } else if (TextUtils.equals(code, PayCallback.TOO_FREQUENT)) {
                            msg = "请勿频繁操作,请稍后再试";
                        } else if (TextUtils.equals(code, PayCallback.ALIPAY_NOT_INSTALLED)) {
                            msg = "您尚未安装支付宝";
                        } else if (TextUtils.equals(code, PayCallback.ALIPAY_REQUEST_ERROR)) {
                            msg = "请联系客服支付宝请求异常";
                        }
                    }
                    if (callback != null) {
                        callback.onResult(isSuccess, code, msg);
                    }
                }
        );
    }

    private void markLoggedIn(boolean code) {
        // The update needs both success and a cached user. Status is set to 1 locally, then
        // fetchUserInfo(null) refreshes the user data without a callback.
        if (code && AppState.getInstance().getUserInfo() != null) {
            AppState.getInstance().getUserInfo().status = 1;
            SdkLoginManager.getInstance().fetchUserInfo(null);
        }
    }

    @Override
    public void bindAccount(Activity activity, String scene, String platform, AuthResultCallback authCallback) {
        // Every branch reports only through authCallback, so without it there is nothing to do.
        if (authCallback == null) {
            return;
        }
        // A null platform throws NullPointerException from the string switch.
        switch (platform) {
            case "wechat":
                String appid = SdkLoginManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(appid)) {
                    authCallback.onResult(false, "请联系客服绑定微信APPId");
                    return;
                }
                // On success the code argument carries the WeChat app id itself, not a token.
                authCallback.onResult(true, appid);
                break;
            case "alipay":
                // The Alipay query uses the scene and type 2. Its result is forwarded unchanged,
                // and login state is not touched.
                SdkProxy.getInstance().queryAuth(activity, scene, 2, (success,code) -> {
                    authCallback.onResult(success,code);
                });
                break;
            default:
                String message = "暂时不支持获取该平台";
                authCallback.onResult(false, message);
                break;
        }
    }

    //小程序SDK 打开
    public void loginMiniProgram(Activity activity,String appId, AuthResultCallback callback) {
        String token;
        // The toast is shown before the availability check, so it appears even when the launch
        // then fails.
        Toaster.showToast("打开微信小程序中");
        if (WeChatApi.getApi(activity, appId) == null) {
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
        } else {
            String userData = null;
            try {
                // The session token is URL-encoded into the mini-program path's query. UTF-8 is
                // always supported on the Java platform, so the catch is not expected to run; if
                // it did, userData would stay null.
                token = "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(AppState.getInstance().getToken(), "UTF-8");
                userData = token;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // A null path is reported as a failure to launch WeChat.
            if (userData == null) {
                if (callback != null) {
                    callback.onResult(false, "拉起微信失败");
                }
            } else {
                // The observer is bound before launching, so the mini program's result reaches the
                // callback. A non-FragmentActivity gets "202" from bindWechatAuth, and the mini
                // program is not opened.
                bindWechatAuth(activity, callback);
                if (activity instanceof FragmentActivity) {
                    WeChatApi.launchMiniProgram(activity, appId, "gh_000000000000", userData);
                }
            }
        }
    }
}
