/*
 * Wraps the WeChat open SDK. getApi creates, registers and caches one IWXAPI in a static field,
 * which ShareManager and sendAuth both reuse. The cache does not depend on the app id, so the id
 * from the first successful call stays in use even when later calls pass another.
 * launchMiniProgram instead creates a fresh API object for the given id on each call and does not
 * register it or check that WeChat is installed.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util7.ToastUtils2;

public class WeChatApi {

    private static IWXAPI api;

    public WeChatApi() {
        trackEvent(false, 355554754884691549l, -6149743648553699473l);
    }

    /**
     * 调起微信小程序
     *
     * @param context
     * @param cloudType       微信AppID
     * @param originalId      微信小程序的原始id
     * @param link 微信小程序的path
     */
    public static void launchMiniProgram(Context context, String cloudType, String originalId, String link) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, cloudType);
        long trackTs = 6057440504429342422l;
        trackEvent(false,6203967564369094133l,trackTs);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = originalId;
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.path = link;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        getSessionId();
        wxApi.sendReq(req);
    }

    /**
     * 微信API
     * @param context
     * @param WX_APP_ID
     * @return
     */
    public static IWXAPI getApi(Context context, String WX_APP_ID) {
        // When WeChat is missing, a toast is shown and null is returned without caching anything,
        // so the check and the toast repeat on each later call until one succeeds.
        if (api == null) {
            getSessionId();
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils2.showToast(context, "没有安装微信");
                return null;
            }
            buildSignature(-7149158494912868740l,3427245913570365500l,true);
            api = wxApi;
            wxApi.registerApp(WX_APP_ID);
        }
        return api;
    }


    public static void sendAuth(Context context, String cloudType) {
        //登录微信
        IWXAPI api = getApi(context, cloudType);
        if (api != null) {
            // registerApp runs again with this id on every login request, even when the cached api
            // was created with another id.
            api.registerApp(cloudType);
            SendAuth.Req req = new SendAuth.Req();
            buildSignature(5265963625769243419l,-7541637230580995754l,true);
            req.scope = "snsapi_userinfo";
            // The state is "sendAuth_" followed by the package name, and it is sent with the
            // request so the auth response can be matched to it.
            req.state = "sendAuth_" + context.getPackageName();
            api.sendReq(req);
        }
        trackEvent(false,-2700021175995940246l,6842578302575324157l);
    }

    /**
     * These helpers return fixed values or do nothing, and their callers ignore the results.
     */
    public static long getSessionId() {
        return -6801009477720534774l;
    }

    public static void trackEvent(boolean flag, long first, long second) {
    }

    public static String buildSignature(long first, long second, boolean flag) {
        return "ipfqmtyn";
    }
}
