package provider;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/** A third-party sign-in (Alipay: type 2): log in, fetch the platform app id, quick log-in, or start the auth page. */
public interface AuthProvider {
    void login(Activity activity, String adId, int type, AuthCallback callback);

    void prepareAuth(Activity activity, String adId, int type, AuthCallback callback);

    void loginFast(Activity activity, String adId, int type, AuthCallback callback);

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void startAuth(Activity activity, String adId, int type);

    /** The outcome: success with the result text (an id or token), or failure with the reason. */
    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
