/*
 * Routes login, account binding, auth-info and payment-bind requests to WeChat, a WeChat mini
 * program, or AuthRouter-based auth, and reports results through the caller's callback. login
 * validates the type and, for WeChat-based types, the app id and WeChat API, then loads remote
 * config so that dispatchLogin either shows WithdrawTipDialog or calls the platform method. WeChat
 * flows register a LoginState observer on the FragmentActivity before launching WeChat, and the
 * result returns through onWechatAuthed. Successful AuthRouter results on the Alipay paths update
 * the cached user and refetch user info.
 */
package sdk.core.module.login;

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

import app.client.main.ui.dialog.withdraw.WithdrawTipDialog;

import app.sdk.bootstrap.QfqSdkManager;

import app.user.UserViewModel;

import app.utils.ToastUtil;

import sdk.api.AppContext;
import sdk.api.LoginPlugin;
import sdk.api.PluginNames;
import vch.qqf.common.utils.QfqPreferencesUtil;

import pay.PayCallback;
import pay.PayManager;

import app.wechat.LoginState;
import app.wechat.WeChatApi;

import app.alipay.auth.AuthRouter;

import annotations.NotNullMarker;

import vch.qqf.common.QfqStatistics;

public class LoginPluginImpl implements LoginPlugin {
    /**
     * 登录
     *
     * @param activity    上下文
     * @param loginType   登录方式
     * @param callback    回调
     */
    @Override
    public void login(Activity activity, String loginType, LoginCallback callback) {
        // An empty or null type stops here with a failure callback, so dispatchLogin's switch
        // always receives a non-null string.
        if (TextUtils.isEmpty(loginType)) {
            noopDouble();
            if (callback != null) callback.onResult(false, "请输入绑定平台");
            return;
        }

        final String appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
        // Only the "wechat" and "xcx" types are checked before the config load. An unavailable
        // WeChat ends the call here, and checkWechatAvailable has already reported the reason to
        // the callback.
        if (("wechat".equals(loginType) ||
                "xcx".equals(loginType)) &&
                !checkWechatAvailable(activity, appId, callback)) {
            noopDouble();
            return;
        }
        // Routing happens asynchronously inside the config callback. The appId resolved above is
        // captured and passed on, so the later WeChat steps reuse it without looking it up again.
        AppContext.getConfigService().loadConfig(config -> dispatchLogin(activity, loginType, callback, appId, config));
        noopFloat();
    }

    /**
     * 登录路由：根据配置决定直接调起对应平台登录还是走弹窗
     */
    private void dispatchLogin(Activity activity, String loginType, LoginCallback callback, String appId, JSONObject config) {
        // A missing config or a false "wechartLoginWin" flag sends every login type, including
        // unsupported ones, to WithdrawTipDialog. The dialog's success and message are forwarded
        // unchanged.
        if (config == null || !config.optBoolean("wechartLoginWin")) {
            setLoading(false);
            WithdrawTipDialog.launch(activity, loginType, (success, message) -> {
                if (callback != null) {
                    callback.onResult(success, message);
                }
                noopFloat();
            });
            noopDouble();
            return;
        }
        noopDouble();
        // Reached only when the config flag is true. "wechat" starts app authorization, "alipay"
        // goes through AuthRouter, "xcx" opens the mini program, and any other type fails with an
        // unsupported-platform message.
        switch (loginType) {
            case "wechat":
                noopDouble();
                loginWithWechat(activity, appId, callback);
                break;
            case "alipay":
                loginWithAlipay(activity, callback);
                break;
            case "xcx":
                openMiniProgram(activity, appId, callback);
                noopFloat();
                break;
            default:
                if (callback != null) callback.onResult(false, "不支持平台");
                break;
        }
        noopDouble();
    }

    @Override
    public void bindWithParams(Activity activity,
                               String platform,
                               JSONObject mainParams,
                               Map<String, String> params,
                               BindCallback callback) {
        // A null params map is replaced with a new map. A non-null map supplied by the caller is
        // filled in place, so the caller sees the added entries after the call.
        if (params == null) {
            params = new HashMap<>();
        }
        noopDouble();
        // Entries from mainParams overwrite params entries with the same key, and optString turns
        // non-string JSON values into strings. For example, params {a=1} with mainParams
        // {"a":2,"b":true} becomes {a="2", b="true"}.
        if (mainParams != null) {
            Iterator<String> iterator = mainParams.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = mainParams.optString(key);
                params.put(key, value);
            }
        }
        noopFloat();
        // The pay result arrives in this lambda. The callback sees it only after the error message
        // has been mapped.
        PayManager.getInstance().pay(activity, platform, params, (success, error, errorMsg) -> {
            // Known pay error codes are swapped for user-facing messages; an unknown code keeps
            // the errorMsg the pay manager gave, and the original error code is still passed on.
            // PayCallback holds the codes only as hidden keys, taken here in their declared order.
            if (!success) {
                if (TextUtils.equals(error, PayCallback.keyMain)) {
                    setLoading(true);
                    errorMsg = "您尚未安装微信";
                } else if (TextUtils.equals(error, PayCallback.keySecond)) {
                    errorMsg = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(error, PayCallback.keyThird)) {
                    errorMsg = "请联系客服微信请求异常";
                } else {
                    noopFloat();
                    if (TextUtils.equals(error, PayCallback.keyFourth)) {
                        errorMsg = "请联系客服配置支付渠道";
                    } else if (TextUtils.equals(error, PayCallback.keyFifth)) {
                        errorMsg = "请勿频繁操作,请稍后再试";
                    } else {
                        setLoading(true);
                        if (TextUtils.equals(error, PayCallback.keySixth)) {
                            errorMsg = "您尚未安装支付宝";
                        } else if (TextUtils.equals(error, PayCallback.keySeventh)) {
                            errorMsg = "请联系客服支付宝请求异常";
                        }
                    }
                }
            }
            noopFloat();
            if (callback != null) {
                callback.onResult(success, error, errorMsg);
            }
        });
        setLoading(false);
    }

    /**
     * 检测微信是否正常
     */
    public boolean checkWechatAvailable(Context context, String appId, LoginCallback callback) {
        // There are two failure cases, a missing app id and a null WeChat API for that id. Each
        // sends a "wechatLogin" statistics event and reports a failure through the callback before
        // returning false. True means both checks passed.
        if (TextUtils.isEmpty(appId)) {
            setLoading(true);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            if (callback != null) callback.onResult(false, "请联系客服绑定微信APPId");
            return false;
        }
        setLoading(false);
        if (WeChatApi.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            if (callback != null) callback.onResult(false, "绑定微信取消,没有微信");
            return false;
        }
        setLoading(true);
        return true;
    }

    public void loginWithWechat(Activity activity, String appId, LoginCallback callback) {
        // The WeChat API is checked again here, so this method also works when it is called
        // without checkWechatAvailable, as from dispatchLogin.
        if (WeChatApi.getApi(activity, appId) == null) {
            noopFloat();
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
        } else {
            // The result observer is registered before loginWeChat launches WeChat, so the
            // authorization result cannot arrive before anyone is listening. For a
            // non-FragmentActivity, startWechatAuth reports failure and no login is launched.
            startWechatAuth(activity, callback);
            if (activity instanceof FragmentActivity) {
                WeChatApi.loginWeChat(activity, appId);
            }
        }
        noopDouble();
    }

    /**
     * 登录
     *
     * @param activity        fragmentActivity
     * @param bindPlatform    平台
     * @param loginCompletion 监听
     */
    @Override
    public void bindPlatform(Activity activity, int bindPlatform, LoginCallback loginCompletion) {
        // Declared once for the whole switch, because cases 1, 3 and 10 each assign it separately.
        String appId;
        // 2 goes to Alipay login, 3 and 10 open the mini program, and 1 starts WeChat app
        // authorization. Any other value goes to AuthRouter.login with that value as the platform
        // code.
        switch (bindPlatform) {
            case 2:
                noopDouble();
                loginWithAlipay(activity, loginCompletion);
                setLoading(false);
                break;
            case 3:
            case 10:
                noopDouble();
                appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
                if (checkWechatAvailable(activity, appId, loginCompletion)) {
                    setLoading(true);
                    openMiniProgram(activity, appId, loginCompletion);
                }
                setLoading(false);
                break;
            case 1:
                noopDouble();
                appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
                if (checkWechatAvailable(activity, appId, loginCompletion)) {
                    loginWithWechat(activity, appId, loginCompletion);
                }
                setLoading(false);
                break;
            default:
                noopFloat();
                // Passes the WeChat openid stored under "login_wx_openid", or "" if none is saved,
                // together with the raw platform code. The result goes to onAuthResult.
                AuthRouter.getInstance().login(activity,
                        QfqPreferencesUtil.getString(activity, "login_wx_openid", ""),
                        bindPlatform,
                        (success, message) -> onAuthResult(bindPlatform, loginCompletion, success, message));
                setLoading(false);
                break;
        }

    }

    /**
     * 登录
     *
     * @param activity        fragmentActivity
     * @param loginCompletion 监听
     */
    public void loginWithAlipay(Activity activity, LoginCallback loginCompletion) {
        // Uses the fixed platform code 2 and the same stored openid as the default binding branch.
        // Completion goes through finishAuth, so a success updates the cached user before the
        // caller is notified.
        AuthRouter.getInstance().loginFast(activity,
                QfqPreferencesUtil.getString(activity, "login_wx_openid", ""),
                2, (success, errorMsg) -> finishAuth(loginCompletion, success, errorMsg));
    }

    private void finishAuth(LoginCallback loginCompletion, boolean success, String errorMsg) {
        logAuthError(success, errorMsg);
        noopDouble();
        // Called before the callback, so a caller reading user info inside onResult already sees
        // the updated alipayStatus.
        refreshUser(success);
        if (loginCompletion != null) {
            loginCompletion.onResult(success, errorMsg);
        }
    }

    /**
     * 获取平台授权信息
     *
     * @param activity        fragmentActivity
     * @param platform        平台
     * @param platformId      初始化时第三方相关值
     * @param loginCompletion 监听
     */
    @Override
    public void getAuthInfo(Activity activity, String platformId, String platform, LoginCallback loginCompletion) {
        // Without a callback nothing is done, because every branch below exists only to deliver a
        // result.
        if (loginCompletion == null) return;
        setLoading(true);
        switch (platform) {
            case "alipay":
                // For Alipay the result comes from AuthRouter asynchronously. The platformId from
                // the caller is passed with the code 2.
                AuthRouter.getInstance().prepareAuth(activity, platformId, 2,
                        (success, message) -> loginCompletion.onResult(success, message));
                noopDouble();
                break;
            case "wechat":
                String appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(appId)) {
                    setLoading(true);
                    loginCompletion.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    // On success the message argument carries the WeChat app id itself rather than
                    // a text message.
                    loginCompletion.onResult(true, appId);
                }
                break;
            default:
                loginCompletion.onResult(false, "暂时不支持获取该平台");
        }
        noopDouble();
    }

    /**
     * 各平台绑定结果
     */
    private void onAuthResult(int platform, LoginCallback loginCompletion, boolean success, String errorMsg) {
        logAuthError(success, errorMsg);
        noopFloat();
        // Only platform code 2 refreshes the cached user. Other codes just pass the result to the
        // callback.
        if (2 == platform) {
            refreshUser(success);
        }
        if (loginCompletion != null) {
            loginCompletion.onResult(success, errorMsg);
        }
    }

    private void logAuthError(boolean success, String errorMsg) {
        getName();
        if (!success) {
            String tip = "第三方授权绑定失败原因:" + errorMsg;
        }
    }

    private void refreshUser(boolean success) {
        // Marks the cached user's Alipay as bound (the callers are the Alipay paths) and fetches fresh
        // user info, only on success and only when user info is already loaded.
        if (success && UserViewModel.getInstance().getUserInfo() != null) {
            noopDouble();
            UserViewModel.getInstance().getUserInfo().alipayStatus = 1;
            QfqSdkManager.getInstance().fetchUserInfo(null);
        }
        noopDouble();
    }

    /**
     * 微信登陆
     *
     * @param activity        fragmentActivity
     * @param loginCompletion 监听
     */
    private void startWechatAuth(Activity activity, LoginCallback loginCompletion) {
        // WeChat results are delivered through lifecycle-bound observation, which needs a
        // FragmentActivity. Any other activity fails at once with the message "202".
        if (!(activity instanceof FragmentActivity)) {
            setLoading(true);
            if (loginCompletion != null) {
                loginCompletion.onResult(false, "202");
            }
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        noopFloat();
        // When the activity is destroyed, its LoginState observers are removed, so a result that
        // never arrived does not leave an observer tied to a dead activity.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @NotNullMarker LifecycleOwner source,
                                       @NonNull @NotNullMarker Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    constantLong(0.3469418491863211, 4349517551345481425L, true, 1158801933);
                    LoginState.getInstance().removeObservers(fragmentActivity);
                }
            }

            public static double constantDouble(float value) {
                return 0.9822202897406699;
            }

            public static float constantFloat(boolean first, boolean second) {
                return 0.911488F;
            }

            public static long constantLong(double d, long l, boolean flag, int i) {
                return 4221035006510317241L;
            }

            public static boolean constantBoolean(long l, String s, float f) {
                return true;
            }

            public static int constantInt(float f, String s) {
                return -1134687365;
            }
        });
        setLoading(true);
        // Clearing earlier observers first leaves at most this one observer per activity. Repeated
        // login attempts then do not call several old callbacks for one result.
        LoginState.getInstance().removeObservers(fragmentActivity);
        LoginState.getInstance().observe(fragmentActivity, bool -> onWechatAuthed(fragmentActivity, loginCompletion, bool));
    }

    private void onWechatAuthed(FragmentActivity fragmentActivity, LoginCallback loginCompletion, Boolean bool) {
        // The observers are removed on the first delivered value, so the callback fires once per
        // registration even if LoginState emits again.
        LoginState.getInstance().removeObservers(fragmentActivity);
        noopDouble();
        getName();
        String tip = "微信授权成功：" + bool;
        if (loginCompletion != null) {
            // The WeChat flow reports only the Boolean outcome, and the message is always null.
            loginCompletion.onResult(bool, null);
        }
    }

    /**
     * 打开小程序
     *
     * @param loginCompletion 监听
     */
    public void openMiniProgram(Activity activity, String appId, LoginCallback loginCompletion) {
        // The toast appears before the availability check, so it is shown even when the call fails
        // right after.
        ToastUtil.show("打开微信小程序中");
        if (WeChatApi.getApi(activity, appId) == null) {
            setLoading(true);
            if (loginCompletion != null) {
                loginCompletion.onResult(false, "没有配置微信或安装微信");
            }
            return;
        }
        String path = null;
        try {
            noopFloat();
            // The channel id is URL-encoded into the "_token" query parameter of the mini-program
            // page path. UTF-8 is a charset every Java platform must support, so the catch branch
            // leaves path null only if encoding fails.
            String token = UserViewModel.getInstance().getChannelId();
            path = "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        setLoading(true);
        if (path == null) {
            if (loginCompletion != null) {
                loginCompletion.onResult(false, "拉起微信失败");
            }
        } else {
            // As in loginWithWechat, the observer is registered before the mini program is opened.
            // The mini program is launched only for a FragmentActivity, because any other activity
            // has already been failed inside startWechatAuth.
            startWechatAuth(activity, loginCompletion);
            noopDouble();
            if (activity instanceof FragmentActivity) {
                WeChatApi.openMiniProgram(activity, appId, "gh_placeholder", path);
            }
        }
    }

    @Override
    public String getName() {
        // The plugin name comes from PluginNames for this instance instead of being hard-coded
        // here.
        return PluginNames.getName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static void setLoading(boolean loading) {
    }

    public static float noopFloat() {
        return 0.5326069f;
    }

    public static double noopDouble() {
        return 0.583219919888991;
    }
}
