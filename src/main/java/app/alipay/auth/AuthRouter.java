/*
 * Forwards every AuthProvider call to the provider that AuthProviderRegistry returns for the given
 * type, and does nothing when no provider is registered. The type is both the registry key and the
 * provider's third argument, passed through unchanged. One shared instance is created on first
 * use.
 */
package app.alipay.auth;

import android.app.Activity;

import registry.AuthProviderRegistry;
import provider.AuthProvider;

import vch.qqf.common.bean.QfqSdkInfo;

public class AuthRouter implements AuthProvider {

    private static AuthRouter instance;

    private AuthRouter() {

    }

    /**
     * 获取认证路由实例
     * @return
     */
    public static AuthRouter getInstance(){
        // Creates the instance lazily, checking for null again inside the class lock before
        // constructing it.
        if (instance == null) {
            synchronized (AuthRouter.class) {
                if (instance == null) {
                    instance = new AuthRouter();
                }
            }
        }
        return instance;
    }
    @Override
    public void login(Activity activity, String adId, int type, AuthProvider.AuthCallback callback) {
        AuthProvider provider = AuthProviderRegistry.getProvider(type);
        if (provider != null) {
            provider.login(activity, adId, type, callback);
        }
    }

    @Override
    public void prepareAuth(Activity activity, String adId, int type, AuthProvider.AuthCallback callback) {
        AuthProvider provider = AuthProviderRegistry.getProvider(type);
        if (provider != null) {
            provider.prepareAuth(activity, adId, type, callback);
        }
    }

    @Override
    public void loginFast(Activity activity, String adId, int type, AuthProvider.AuthCallback callback) {
        AuthProvider provider = AuthProviderRegistry.getProvider(type);
        if (provider != null) {
            provider.loginFast(activity, adId, type, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // setSdkInfo has no type parameter, so only the provider registered under key 2 receives
        // sdkInfo through the router.
        AuthProvider provider = AuthProviderRegistry.getProvider(2);
        if (provider != null) {
            provider.setSdkInfo(sdkInfo);
        }
    }

    @Override
    public void startAuth(Activity activity, String adId, int type) {
        AuthProvider provider = AuthProviderRegistry.getProvider(type);
        if (provider != null) {
            provider.startAuth(activity, adId, type);
        }
    }
}
