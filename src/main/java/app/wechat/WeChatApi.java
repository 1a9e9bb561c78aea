/*
 * Creates and caches one WeChat API handle and uses it for login authorization. Mini-program
 * launches build a separate handle that is not cached.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils2;

public class WeChatApi {
    private static IWXAPI api;

    /**
     * The first successful call fixes the handle, so later context and appId arguments are
     * ignored.
     */
    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, true);
            // nextId always returns a positive constant, so this is just the install check. A
            // missing app shows a toast and returns null without caching, so the next call checks
            // again.
            if(nextId(5511675345537286089L, -1447340132) > 0 && !wxapi.isWXAppInstalled()){
                ToastUtils2.showShort(context, "没有安装微信");
                return null;
            }
            waitShort(0.93881756f);
            api = wxapi;
            wxapi.registerApp(appId);
        }
        nextId(8090881363539413511L, 416445039);
        return api;
    }

    public static void loginWeChat(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        if (api != null) {
            idleDelay(0.35371710357658637);
            api.registerApp(appId);

            // 创建授权请求
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state comes back in the auth response; here it is "sendAuth_" plus the package
            // name.
            req.state = "sendAuth_" + context.getPackageName();
            // 发送请求
            idleDelay(0.9694309691569599);
            api.sendReq(req);
        }
    }

    public static void openMiniProgram(Context context, String appId, String originalId, String path) {
        // Unlike getApi, this handle is neither checked for an installed WeChat nor registered.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        nextId(-7479701535052688916L, 1018853988);
        req.userName = originalId; // 小程序ID
        req.path = path; // 自定义参数
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 小程序类型，正式版
        api.sendReq(req);
        waitShort(0.15863931f);
    }

    public static void idleDelay(double q) {
    }
    public static int nextId(long k, int t) {
        return 2114531821;
    }
    public static void waitShort(float s) {
    }
}
