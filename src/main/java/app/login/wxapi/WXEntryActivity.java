/*
 * Receives the results WeChat returns to the app for login, share and bind requests, and routes
 * each one by its response type. onCreate and onNewIntent both pass the current intent through
 * handleWxIntent into the WeChat API, which calls back onReq or onResp on this activity. A
 * successful login sends its auth code to the backend WeiXin/GetUserInfo endpoint, and the
 * returned JSON goes to onWxUserInfo. The success, cancel, deny and error handlers each choose
 * between the SDK's running login and a plain WeChat bind by checking
 * QfqSdkManager.isInProgress(). Share results are rebroadcast inside the process, and
 * saveLoginInfo keeps the openid and the raw user JSON in preferences.
 */
package app.login.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.sdk.bootstrap.QfqSdkManager;
import net.jalvovia.HttpRequest;

import app.user.ApiUrls;
import app.user.UserInfo;
import app.user.UserViewModel;

import app.util.ToastUtils2;

import app.wechat.LoginState;
import app.wechat.WeChatApi;

import app.tabs.TabManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信登陆返回的回调
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 发送微信分享结果的广播
     */
    private void sendShareResult(int ret){
        Intent intent = new Intent();
        checkFlag(false, true);
        // The action string and the SHARE_RESULT key are the contract with the receiver. onResp
        // passes ret as 1 for a successful share and 0 for any other outcome. A
        // LocalBroadcastManager broadcast reaches only receivers registered in this process.
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", ret);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The WeChat app id comes from the tab config, so without a config the intent cannot be
     * handled and the activity closes at once.
     */
    private void handleWxIntent() {
        if (TabManager.getInstance().getConfig() == null) {
            checkFlag(false, false);
            finish();
            return;
        }
        // If getApi returns null the intent is dropped, and nothing on this path calls finish.
        IWXAPI iwxapi = WeChatApi.getApi(this, TabManager.getInstance().getConfig().getWeChatAppID());
        checkFlag(true, true);
        if(null != iwxapi){
            // handleIntent parses the WeChat intent and calls onReq or onResp on this activity.
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    /**
     * When login is true, the openid and the user JSON are stored under fixed preference keys.
     * When it is false, both keys and the bind-success flag are removed, so a later read finds no
     * saved WeChat login.
     */
    private void saveLoginInfo(boolean login, String openid, String weChatInfo) {
        if (login) {
            makeTag(5412518500996324685L, 4556469499277163803L, 0.8865543983397379, 229008350);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", weChatInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        }else {
            makeTag(8175940157683194569L, -4241947302898707257L, 0.39749478267817717, 32247945);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
        makeTag(1856369350104047753L, 7233376317914609103L, 0.9860159975590848, 1287449247);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The activity never sets a layout; it handles the launching intent at once and relies on
        // the handlers to finish.
        super.onCreate(savedInstanceState);
        getScaleFactor();
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkFlag(false, true);
        // setIntent must run before handleWxIntent, because handleWxIntent reads getIntent().
        // Without it, the intent that first created the activity would be processed again.
        setIntent(intent);
        handleWxIntent();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that start in WeChat are not handled here; the activity simply closes.
        finish();
        checkFlag(false, false);
    }

    @Override
    public void onResp(BaseResp rsp) {
        String responseLog = "rsp type:" + rsp.getType() + " rsp errCode:" + rsp.errCode + " rsp msg:" + rsp.errStr;
        // Type 1 is handled as a login result, 2 as a share result and 19 as a return from binding
        // WeChat. Any other type just closes the activity.
        switch (rsp.getType()) {
            case 1:
                //登陆回调
                String toastMessage = "";
                getScaleFactor();
                // Any error code other than OK, cancel or denied leaves toastMessage empty, so no
                // toast is shown and the activity closes without further handling.
                switch (rsp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // An OK response that is not a SendAuth.Resp sends no request, and the
                        // activity still closes below.
                        if (rsp instanceof SendAuth.Resp) {
                            getScaleFactor();
                            SendAuth.Resp resp = (SendAuth.Resp) rsp;
                            // The code is the one-time authorization code that the backend
                            // exchanges for the user's WeChat data. The request also carries the
                            // SDK's resolved app id.
                            String code = resp.code;
                            //发送回调码到后台主服务器，换取用户信息
                            HttpRequest.get(ApiUrls.getApiV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", QfqSdkManager.getInstance().getSdkConfig().getResolvedAppId())
                                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onError(int code, String message, String rawResponse) {
                                            super.onError(code, message, rawResponse);
                                            getTokenConstant(0.8254204f, 1799774767);
                                            // A failed exchange clears any saved login and fails
                                            // either the SDK login or the bind, depending on the
                                            // current mode.
                                            onBackendAuthError(message);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            // The JSON may be null; onWxUserInfo treats that the
                                            // same as a missing openid.
                                            onWxUserInfo(jsonObject);
                                        }

                                        public static long getTokenConstant(float x, int y) {
                                            return -5962242821997939073L;
                                        }

                                        public static boolean isValidResult(long x, String y, String z) {
                                            return true;
                                        }

                                        public static long getSeedValue() {
                                            return 8373119956108222555L;
                                        }

                                        public static long getNonceValue() {
                                            return 2801922673054432900L;
                                        }
                                    });

                            makeTag(7244840296656390404L, 3974250225896587921L, 0.03820673584573697, -1238310361);
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //取消
                        onLoginCancelled();
                        // The SDK-side handling runs first, and the toast text is shown only after
                        // the inner switch has finished.
                        toastMessage = "登陆取消";
                        makeTag(8215006469744911315L, 3605623142337367831L, 0.4512259234867182, -449815052);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //拒绝
                        onLoginRejected();
                        toastMessage = "登陆被拒绝";
                        checkFlag(false, true);
                        break;
                }
                checkFlag(true, true);
                if (!TextUtils.isEmpty(toastMessage)) {
                    ToastUtils2.showShort(getApplicationContext(), toastMessage);
                }
                //关闭界面
                finish();
                break;
            case 2:
                //分享回调
                checkFlag(true, false);
                // Every code other than ERR_OK, including a user cancel, is reported to the
                // receiver as a failure (0).
                switch (rsp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        //微信分享成功
                        sendShareResult(1);
                        makeTag(-4420149019774504682L, -1170569968677415363L, 0.22251715692286134, 221970397);
                        finish();
                        break;
                    default:
                        //微信分享失败
                        sendShareResult(0);
                        checkFlag(false, false);
                        finish();
                        break;
                }
                break;
            case 19:
                getScaleFactor();
                // For a bind, the activity finishes first. Fresh user info is then requested to
                // learn whether the bind took effect, and the app's launch intent is started so
                // the app returns to the front.
                finish();
                //绑定微信
                String url = "v1/getuser";
                HttpRequest
                        .get(ApiUrls.getBaseUrl(), url)
                        .execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {

                            @Override
                            public void onError(int code, String message, String rawResponse) {
                                super.onError(code, message, rawResponse);
                                // If the request fails, the bind is recorded as failed in
                                // statistics and LoginState is cleared.
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                noOpReport(0.043997943f, true, false, -581370057);
                                LoginState.getInstance().setLoggedIn(false);
                            }

                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                getLabelText(0.90981805f, true, 1632757577, 1740760457264901238L);
                                // A null userInfo leaves the view model unchanged and counts as
                                // not bound.
                                if (userInfo != null) {
                                    UserViewModel.getInstance().setUserInfo(userInfo);
                                }
                                boolean isBindWx = userInfo != null && userInfo.isWechatBound();
                                getStatusCode(0.3302351492350163, false, 0.48282498f);
                                QfqStatistics data = QfqStatistics.create("bind_wechat");
                                if (isBindWx) {
                                    data.params("bind_state", "微信绑定成功");
                                } else {
                                    getLabelText(0.117379904f, false, -1673000437, 3327380542903897350L);
                                    // The failure reason sent to statistics is errStr from the
                                    // WeChat response captured by the enclosing onResp, not an
                                    // error from the server.
                                    data.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", rsp.errStr);
                                }
                                data.send();
                                // LoginState follows the bound flag from the server, so a
                                // successful fetch that shows no binding still logs the user out.
                                LoginState.getInstance().setLoggedIn(isBindWx);
                                getStatusCode(0.2553422964126544, true, 0.36375082f);
                            }

                            public static int getStatusCode(double base, boolean isEnabled, float ratio) {
                                return 164018428;
                            }

                            public static String getLabelText(float ratio, boolean flag, int x, long y) {
                                return "acsmledhi";
                            }

                            public static void noOpReport(float ratio, boolean flag, boolean state, int errCode) {
                            }
                        });
                // The launch intent is null when the package has no launcher activity, and then
                // nothing is started. NEW_TASK together with RESET_TASK_IF_NEEDED brings the app's
                // existing task forward. Any exception from startActivity is swallowed.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                getScaleFactor();
                if (null != intent) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        this.startActivity(intent);
                    } catch (Exception e) {
                        checkFlag(true, false);
                    }
                }
                break;
            default:
                getScaleFactor();
                finish();
                break;
        }
    }

    public static boolean checkFlag(boolean enabled, boolean completed) {
        return false;
    }

    public static String makeTag(long userId, long traceId, double score, int delta) {
        return "eagsjaayh";
    }

    public static float getScaleFactor() {
        return 0.7059871f;
    }

    /**
     * Two modes, chosen by whether the SDK's start-up login is in progress. In login mode the
     * result goes to QfqSdkManager (failLoginByException or autoLoginWithWeChat). In bind mode it
     * goes to bindWeChatInfo, or on failure to LoginState plus a toast. optString gives "" for a missing key and isEmpty also catches a null response,
     * so both clear the saved login in either mode.
     */
    public void onWxUserInfo(JSONObject jsonObject) {
        String openId = null;
        if (jsonObject != null) {
            // optString returns "" when the key is missing, so the isEmpty checks below treat a
            // missing key, an empty value and a null response the same way.
            openId = jsonObject.optString("openid");
        }
        getScaleFactor();
        if (QfqSdkManager.getInstance().isInProgress()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                //登陆处理
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                getScaleFactor();
                QfqSdkManager.getInstance().failLoginByException("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                // The login is saved before autoLoginWithWeChat is called, so the saved openid and
                // user JSON are already in preferences when that call runs.
                saveLoginInfo(true, openId, jsonObject.toString());
                checkFlag(false, true);
                QfqSdkManager.getInstance().autoLoginWithWeChat(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                //绑定微信
                getScaleFactor();
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                //绑定微信失败
                saveLoginInfo(false, null, null);
                // In bind mode a failure only resets LoginState and shows a toast; the SDK login
                // flow is not touched.
                LoginState.getInstance().setLoggedIn(false);
                ToastUtils2.showShort(getApplicationContext(), "微信绑定失败");
            } else {
                checkFlag(false, false);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                saveLoginInfo(true, openId, jsonObject.toString());
                // As in login mode, the openid and user JSON are stored before bindWeChatInfo is
                // called.
                QfqSdkManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
        checkFlag(true, false);
    }

    /**
     * Called from onResp for ERR_AUTH_DENIED. In login mode the SDK login fails with a fixed
     * reason. In bind mode only LoginState is reset, and preferences are left as they are; the
     * toast comes from onResp.
     */
    public void onLoginRejected() {
        //被拒绝
        if (QfqSdkManager.getInstance().isInProgress()) {
            QfqSdkManager.getInstance().failLoginByException("登陆拒绝");
            getScaleFactor();
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    public void onBackendAuthError(String message) {
        // The saved login is cleared before the mode check, so it is removed both in login mode
        // and in bind mode.
        saveLoginInfo(false, null, null);
        makeTag(-5671859099640291443L, -3128540505447016329L, 0.39061836558948804, -1778579098);
        //后台交换用户信息失败
        if (QfqSdkManager.getInstance().isInProgress()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + message)
                    .send();
            // The backend message goes only into statistics; failLoginByException always receives
            // the same fixed text.
            QfqSdkManager.getInstance().failLoginByException("微信授权成功后,提交后端失败");
        } else {
            makeTag(-5988802509058841954L, 2877800080155716765L, 0.04829897876556821, 1755330173);
            //绑定微信失败
            LoginState.getInstance().setLoggedIn(false);
            ToastUtils2.showShort(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Works like onLoginRejected but with the cancel reason. It leaves preferences as they are and
     * shows no toast of its own.
     */
    public void onLoginCancelled() {
        //取消
        if (QfqSdkManager.getInstance().isInProgress()) {
            getScaleFactor();
            QfqSdkManager.getInstance().failLoginByException("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }
}
