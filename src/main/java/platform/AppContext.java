package platform;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.user.ApiUrls;
import app.util.WebPageNavigator;
import pay.PayConstants;
import pay.PayManager;
import vch.qqf.common.utils.QfqPreferencesUtil;
import web.LuckyPageRequest;

/**
 * The app's services as the membership screen reaches them: the server and web hosts and the web
 * pages, the signed-in account, and payment (handed on to PayManager).
 */
public final class AppContext {
    private static final Config CONFIG = new Config();
    private static final Account ACCOUNT = new Account();
    private static final PayService PAY_SERVICE = new PayService();

    private AppContext() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static Account getAccount() {
        return ACCOUNT;
    }

    public static PayService getPayService() {
        return PAY_SERVICE;
    }

    public static final class Config {
        public String getApiHost() {
            return ApiUrls.getBaseUrl();
        }

        public String getWebHost() {
            return ApiUrls.getH5Url();
        }

        public void openPage(Context context, LuckyPageRequest request) {
            if (context instanceof Activity && request != null) {
                WebPageNavigator.openUrl((Activity) context, 0, "", request.getUrl());
            }
        }

        public void openCustomerService(Context context) {
            if (context instanceof Activity) {
                WebPageNavigator.openFeedback((Activity) context);
            }
        }
    }

    public static final class Account {
        public LoginInfo getLoginInfo() {
            return new LoginInfo(QfqPreferencesUtil.getString(Utils.getApp(), "login_wx_openid", ""));
        }
    }

    /** The signed-in user's WeChat openid, which stands as its login token. */
    public static final class LoginInfo {
        private final String token;

        LoginInfo(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    public static final class PayService {
        /** WeChat Pay needs the payer's openid from the WeChat login; Alipay needs no id. */
        public void bindPayChannel(Activity activity, String loginToken, String platform, LoginPlugin.LoginCallback callback) {
            if (TextUtils.equals(platform, PayConstants.Channel.WECHAT) && TextUtils.isEmpty(loginToken)) {
                callback.onResult(false, "请先用微信登录");
                return;
            }
            callback.onResult(true, TextUtils.equals(platform, PayConstants.Channel.WECHAT) ? loginToken : "");
        }

        /** Pays the order the server made (its fields as the order data) through PayManager. */
        public void startPay(Activity activity, String channel, JSONObject order, Object extra, LoginPlugin.BindCallback callback) {
            Map<String, String> orderData = new HashMap<>();
            if (order != null) {
                for (Iterator<String> keys = order.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    orderData.put(key, order.optString(key));
                }
            }
            PayManager.getInstance().pay(activity, channel, orderData,
                    (success, code, message) -> callback.onResult(success, message, code));
        }
    }
}
