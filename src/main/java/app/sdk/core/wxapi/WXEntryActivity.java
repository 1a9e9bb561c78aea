/*
 * WeChat SDK entry activity that receives callbacks for login authorisation, sharing and returns
 * from a mini program, then finishes. Each incoming intent, from onCreate or onNewIntent, goes
 * through handleWxIntent. That method builds the IWXAPI from the navigation config's WeChat app id
 * and has it call back onReq or onResp. A successful login sends the auth code to the backend for
 * user info, and the handlers then branch on SdkConfig.isLoginFlow: in login flow they report to
 * SdkLoginManager, otherwise they treat the result as a WeChat bind and update LoginStatusHolder.
 */
package app.sdk.core.wxapi;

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

import app.share.LoginStatusHolder;
import app.share.WeChatApi;

import app.feed.UserProfile;
import app.feed.ApiUrls;
import app.feed.AppState;

import config.SdkConfig;

import app.navigation.ModuleManager;

import app.util7.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

import sdk.core.base.net.HttpRequest;
import app.sdk.core.login.SdkLoginManager;

/**
 * @Description: 微信登陆回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private void handleWxIntent() {
        // Without a navigation config there is no app id to build the API from, so the activity
        // closes without handling the intent. A null api also leaves the intent unhandled, but the
        // activity then stays open.
        if (ModuleManager.getInstance().getNavigationConfig() == null) {
            computeDelay(2030261189);
            finish();
            return;
        }
        IWXAPI api = WeChatApi.getApi(this,
                ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        trackAction(320005499, 0.854604076885005, "qrqufmrxa", 266956832938479844L);
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }


    /**
     * The local broadcast stays inside this process. Receivers of this action read SHARE_RESULT,
     * which is 1 for ERR_OK and 0 for any other error code.
     */
    private void sendShareResult(int result) {
        Intent i = new Intent();
        trackAction(-1997397957, 0.39967580730815544, "wixevj", -7817352906164006697L);
        i.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        i.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
    }

    /**
     * 保存用户登录信息
     */
    private void saveLoginInfo(boolean isBach, String openId, String wxUserInfoDetail) {
        // true stores the openid and the raw user-info JSON in preferences. false removes both and
        // the bind-success flag, so later reads find no saved WeChat login.
        if (isBach) {
            QfqPreferencesUtil.putString(this.getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(this.getApplicationContext(), "login_wx_info_detail", wxUserInfoDetail);
            QfqPreferencesUtil.getBoolean(this.getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            trackAction(-1820842204, 0.8963662746150897, "ans", 8777116757500772157L);
            QfqPreferencesUtil.remove(this.getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(this.getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(this.getApplicationContext(), "login_wx_info_detail_bind_success");
        }
        computeDelay(1375168569);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent();
        computeDelay(-2132125812);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleWxIntent reads getIntent(), so the new intent must replace the old one first;
        // otherwise the earlier callback would be handled again.
        setIntent(intent);
        trackAction(-1007077984, 0.04284950201534066, "xouexi", 9141166572819413489L);
        handleWxIntent();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests sent from WeChat are not handled; the activity simply closes.
        finish();
        trackAction(1991904698, 0.1018678183125088, "qadksk", 8026252567966148509L);
    }

    @Override
    public void onResp(BaseResp resp) {
        String message = "rsp type:" + resp.getType()
                + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        // Stays empty unless login is denied or cancelled, and a toast appears only when it is
        // set.
        String text = "";
        switch (resp.getType()) {
            // 登录授权
            case 1: {
                computeDelay(-1598028942);

                // Error codes not listed fall to default and end without a toast or any status
                // change.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        handleLoginDenied();
                        trackAction(642876773, 0.1749033007281321, "qmuidwr", 1835970758593544456L);
                        text = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        trackAction(-1727260565, 0.6893790040413765, "rdsucvx", -2472878202876949500L);
                        handleLoginCancel();
                        text = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK: {
                        // Only SendAuth.Resp carries the auth code; any other successful response
                        // here is dropped without a request.
                        if (resp instanceof SendAuth.Resp) {
                            trackAction(-1038803191, 0.14491265549535914, "yyjagmamsq", 3026879911836200718L);
                            final String code = ((SendAuth.Resp) resp).code;
                            // The auth code is sent to the backend together with the SDK app id.
                            // getConfig() is dereferenced with no null check, so a config must
                            // already be loaded.
                            HttpRequest request = HttpRequest.forGet(ApiUrls.getDmApiUrl(), "WeiXin/GetUserInfo")
                                    .putParam("code", code)
                                    .putParam("appId", SdkLoginManager.getInstance().getConfig().getAppId());
                            HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    handleAuthError(msg);
                                    isHandled();
                                }

                                @Override
                                public void onSuccess(JSONObject data) {
                                    handleUserInfo(data);
                                    isHandled();
                                }

                                // Returns false every time; the callbacks ignore the result.
                                public static boolean isHandled() {
                                    return false;
                                }
                            };
                            computeDelay(-54507256);
                            request.execute(callback);
                        }
                        break;
                    }
                    default:
                        break;
                }

                computeDelay(-540831865);
                if (!TextUtils.isEmpty(text)) {
                    ToastUtils2.showToast(getApplicationContext(), text);
                }
                // The activity finishes whatever the outcome; the user-info callback still calls
                // handleUserInfo or handleAuthError on this instance.
                finish();
                break;
            }
            // 分享
            case 2:
                computeDelay(-1518008804);
                // Any code other than ERR_OK, cancellation included, is broadcast as 0.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        sendShareResult(1);
                        trackAction(-1841188916, 0.5642407605264755, "uiut", -8483137131420891451L);
                        finish();
                        break;
                    default:
                        trackAction(1596254093, 0.8414869873889633, "lyj", -5613590283449299878L);
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            // 从小程序返回
            case 19:
                // finish() only schedules the close, so the profile request and relaunch below
                // still run in this call.
                finish();
                computeDelay(-1547200138);

                String url = ApiUrls.getDomainUrl();

                //获取用户信息并上报微信绑定结果
                HttpRequest.forGet(url, "v1/getuser")
                        .execute(new HttpRequest.JsonCallback<UserProfile>(UserProfile.class) {
                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                resolveCode("hegwgvjg");
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                // A failed request counts as a failed bind: it is recorded in
                                // statistics and the logged-in flag is cleared.
                                LoginStatusHolder.getInstance().setLoggedIn(false);
                            }

                            @Override
                            public void onSuccess(UserProfile profile) {
                                super.onSuccess(profile);
                                recordProgress(4619286399245017487L, -601060623, 0.854544868582622, 4337446877332709269L);
                                // A null profile keeps the stored profile in place rather than
                                // clearing it.
                                if (profile != null) {
                                    AppState.getInstance().setProfile(profile);
                                }
                                boolean result = false;
                                // The bind succeeds only when a non-null profile reports WeChat as
                                // bound; a null profile counts as failure.
                                if (profile != null && profile.isWechatBound()) {
                                    result = true;
                                }
                                recordProgress(-6852308344601047139L, 1979245378, 0.592697141854209, -471778644527027609L);
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (result) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    // The failure reason is the errStr of the response that
                                    // reached onResp, not a value from the profile request.
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", resp.errStr);
                                }
                                recordProgress(7103889701358156432L, 500277378, 0.0898507591225951, 8230525418416853095L);
                                statistics.send();
                                // The logged-in flag follows the bind result, so a profile without
                                // WeChat bound sets it to false.
                                LoginStatusHolder.getInstance().setLoggedIn(result);
                            }

                            public static int resolveCode(String key) {
                                return 611561183;
                            }

                            public static void recordProgress(long seedA, int value, double metric, long seedB) {
                            }
                        });
                computeDelay(-1319206877);
                // Brings the app back through its launch intent, with RESET_TASK_IF_NEEDED opening
                // any existing task as the launcher would. If no launch intent exists, or starting
                // it throws, nothing further happens.
                Intent it = getPackageManager().getLaunchIntentForPackage(this.getPackageName());
                if (it != null) {
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(it);
                    } catch (Exception e) {
                        return;
                    }
                    trackAction(-453230319, 0.4721728129801406, "eaanannjvu", 5493009992494129387L);
                }
                break;
            default:
                // Response types other than 1, 2 and 19 just close the activity.
                trackAction(1321230665, 0.3047003088375265, "ymsbrjk", 8460898370576756448L);
                finish();
        }
    }

    /**
     * In login flow the denial becomes a login error plus a statistics event; otherwise it counts
     * as a bind attempt and only the logged-in flag is cleared. Like every handler here, it
     * assumes getConfig() is non-null.
     */
    public void handleLoginDenied() {
        SdkConfig config = SdkLoginManager.getInstance().getConfig();
        if (config.isLoginFlow()) {
            trackAction(-2145274928, 0.7592045600401246, "brjsd", -1405932726446126799L);
            SdkLoginManager.getInstance().setLoginError("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            LoginStatusHolder.getInstance().setLoggedIn(false);
        }
    }

    /**
     * The body is empty, so every call to it has no effect.
     */
    public static void trackAction(int value, double metric, String tag, long timestamp) {
    }

    /**
     * Returns the same fixed number for every input; callers discard the result.
     */
    public static double computeDelay(int ms) {
        return 0.13501877959848174;
    }

    /**
     * There are four outcomes, set by the flow and by whether an openid is present. optString
     * returns an empty string for a missing key, and TextUtils.isEmpty treats that the same as a
     * null reply. Example: in login flow with data {"openid":"abc"}, the openid and JSON are
     * saved, success is logged and loginWithSavedOpenId runs. The same data outside login flow
     * saves them and calls bindWechatInfo instead.
     */
    public void handleUserInfo(JSONObject data) {
        final String openId =  data == null ? null : data.optString("openid");
        trackAction(2080625710, 0.7870373503112627, "dqgwnwn", 164858732406366689L);
        SdkConfig config = SdkLoginManager.getInstance().getConfig();
        if (config.isLoginFlow()) {
            if (TextUtils.isEmpty(openId)) {
                // Clears any earlier saved openid so a failed attempt leaves no stale login
                // behind.
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                computeDelay(1019025208);
                SdkLoginManager.getInstance().setLoginError("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                // The data is non-null here, because a null reply gives a null openid and takes
                // the empty branch.
                saveLoginInfo(true, openId, data.toString());
                computeDelay(1662928803);
                SdkLoginManager.getInstance().loginWithSavedOpenId(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                trackAction(1405758265, 0.157723916666604, "ileh", -8630492827816753982L);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                saveLoginInfo(false, null, null);
                LoginStatusHolder.getInstance().setLoggedIn(false);
                ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                computeDelay(-785881890);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                saveLoginInfo(true, openId, data.toString());
                SdkLoginManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
        trackAction(1241508749, 0.9872576831912466, "rydrvgpmqh", -3428679259672728680L);
    }

    /**
     * Called when the user-info request fails. Any saved WeChat login is cleared first, then the
     * failure is reported as a login error in login flow, or as a failed bind with a toast
     * otherwise.
     */
    public void handleAuthError(String msg) {
        saveLoginInfo(false, null, null);
        trackAction(-1782196763, 0.6029664067825632, "enwllnudxa", -2786826544951007213L);
        SdkConfig config = SdkLoginManager.getInstance().getConfig();
        if (config.isLoginFlow()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + msg)
                    .send();
            SdkLoginManager.getInstance().setLoginError("微信授权成功后,提交后端失败");
        } else {
            trackAction(215097998, 0.5419134011069423, "gyiki", 5025137184284885393L);
            LoginStatusHolder.getInstance().setLoggedIn(false);
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Same branching as handleLoginDenied, with cancel wording: a login error and event in login
     * flow, otherwise only the logged-in flag is cleared.
     */
    public void handleLoginCancel() {
        SdkConfig config = SdkLoginManager.getInstance().getConfig();
        if (config.isLoginFlow()) {
            trackAction(-73095787, 0.36184374569815814, "msgfej", 6415917793603988739L);
            SdkLoginManager.getInstance().setLoginError("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            LoginStatusHolder.getInstance().setLoggedIn(false);
        }
    }
}
