/*
 * Declares third-party login, token and account-binding calls that report outcomes through
 * callbacks instead of return values; ServiceLocator.getAuthService returns the registered
 * implementation.
 */
package app.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 第三方登录认证服务，支持微信、小程序、支付宝
 */
public interface AuthService extends SdkModule {
    String WECHAT = "wechat";
    String XCX = "xcx";
    String ALIPAY = "alipay";

    @Override
    String getName();

    /**
     * The type here is an int, unlike the String type taken by fetchAuthToken and bindAccount,
     * which matches the string constants above.
     */
    void login(Activity activity, int type, AuthResultCallback callback);

    void requestWithParams(Activity activity, String url, JSONObject json, Map<String, String> headers, AuthCallback callback);

    void fetchAuthToken(Activity activity, String type, AuthResultCallback callback);

    void bindAccount(Activity activity, String type, String authToken, AuthResultCallback callback);

    public interface AuthResultCallback {
        void onResult(boolean isSuccess, String message);
    }

    public interface AuthCallback {
        void onAuthResult(boolean isSuccess, String authToken, String errorMessage);
    }
}
