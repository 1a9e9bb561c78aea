/*
 * User contract keyed by a user id string: boolean queries report states such as active, verified,
 * registered, session validity, permission, blocked or expired, while request methods take a
 * UserCallback that gets success or an error code and message. getUserRecord returns an EcpmResult
 * for a type and key.
 */
package adlistener;

import com.adsdk.core.data.bean.EcpmResult;

public interface UserStore {
    EcpmResult getUserRecord(int type, String key);

    /**
     * Like the other request methods, this one returns a UserStore, so calls can be chained on the
     * returned store.
     */
    UserStore bindAccount(String userId, boolean force, UserCallback callback);

    boolean isActive(String userId);

    boolean isVerified(String userId);

    boolean isRegistered(String userId);

    UserStore requestLogin(String userId, UserCallback callback);

    UserStore requestLogout(String userId, UserCallback callback);

    UserStore requestRefresh(String userId, UserCallback callback);

    boolean isSessionValid(String userId);

    boolean hasPermission(String userId);

    boolean isBlocked(String userId);

    boolean isExpired(String userId);

    UserStore requestBind(String userId, UserCallback callback);

    UserStore requestUnbind(String userId, UserCallback callback);

    UserStore requestUpdate(String userId, UserCallback callback);

    UserStore requestReset(String userId, UserCallback callback);

    interface UserCallback {
        void onSuccess();

        void onError(int code, String message);
    }
}
