package sdk.api;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginPlugin extends sdk.api.Versioned {
    /**
     * Channel keys for login. Callers see only these literal values.
     */
    String WEIXIN    = "wechat";
    String MINI      = "xcx";
    String ALIPAY    = "alipay";

    @Override
    String getName();

    void login(Activity activity, String ext, LoginCallback cb);
    void addObserver(Activity activity, String orderInfo, JSONObject entries, Map<String, String> envMap, PaymentCallback cb);
    void bindAccount(Activity activity, String loginParams, String userId, LoginCallback cb);

    void addFragment(Activity activity, int fmType, LoginCallback cb);

    /**
     * Reports the outcome of login, bindAccount and addFragment.
     */
    interface LoginCallback {
        void loginFinish(boolean success, String message);
    }

    /**
     * Reports the outcome of addObserver with a commit flag, order signature and message.
     */
    interface PaymentCallback {
        void addOder(boolean commit, String orderSign, String msg);
    }
}
