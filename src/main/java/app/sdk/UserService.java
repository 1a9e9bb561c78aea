/*
 * Declares user queries and profile updates, plus observation of UserData scoped to a
 * LifecycleOwner; observeUser and removeUserObserver both take that owner, and getLoginState
 * returns the same UserData type the observer receives.
 */
package app.sdk;

import androidx.lifecycle.LifecycleOwner;

import app.user.UserData;
import app.user.UserInfo;

/**
 * 用户相关接口，可通过 ServiceLocator.getUserService() 获取
 */
public interface UserService extends SdkModule {
    @Override
    String getName();

    boolean isLoggedIn();

    boolean isVip();

    UserInfo getUserInfo();

    UserData getLoginState();

    int getUserId();

    double getBalance();

    int getCoinCount();

    void setUserListener(UserData userData);

    void observeUser(LifecycleOwner owner, androidx.lifecycle.Observer<? super UserData> observer);

    void updateUser(String nickName, String phone, String avatar);

    void removeUserObserver(LifecycleOwner owner);
}
