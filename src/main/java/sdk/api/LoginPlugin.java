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
    void bindWithParams(Activity activity, String platform, JSONObject mainParams, Map<String, String> params, BindCallback callback);
    void getAuthInfo(Activity activity, String platformId, String platform, LoginCallback loginCompletion);

    void bindPlatform(Activity activity, int bindPlatform, LoginCallback loginCompletion);

    /**
     * Reports the outcome of login, getAuthInfo and bindPlatform.
     */
    interface LoginCallback {
        void onResult(boolean success, String message);
    }

    /**
     * Reports the outcome of bindWithParams: success, message and the payment way's answer.
     */
    interface BindCallback {
        void onResult(boolean success, String message, String data);
    }
}
