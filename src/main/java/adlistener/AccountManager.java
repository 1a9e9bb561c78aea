/*
 * Declares the account contract: login and fetchToken report a UserInfo and token or an error
 * message through AccountCallback, setCredentials stores a token and open id, and
 * AccountUpdateListener receives user data keyed by a user key.
 */
package adlistener;

import org.json.JSONObject;

import com.adsdk.core.data.bean.UserInfo;

public interface AccountManager {
    void login(AccountCallback callback);

    void postJson(String path, JSONObject json, AccountCallback callback);

    void fetchToken(String codeUrl, AccountCallback callback);

    void setCredentials(String token, String openId);

    UserInfo getUserInfo();

    void registerUpdateListener(AccountUpdateListener listener);

    void logout();

    interface AccountCallback {
        void onLoginSuccess(UserInfo userInfo, String token);

        void onLoginError(String message);
    }

    interface AccountUpdateListener {
        void onUserUpdate(String userKey, String userData);
    }
}
