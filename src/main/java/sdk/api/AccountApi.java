package sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import account.MoneyInfo;
import account.UserInfo;

public interface AccountApi extends sdk.api.Versioned {
    @Override
    String getName();

    UserInfo getUserInfo();

    /**
     * The observer is tied to owner's lifecycle, and removeObserver takes that same owner.
     */
    void observeUser(LifecycleOwner owner, Observer<? super MoneyInfo> observer);

    void removeObserver(LifecycleOwner owner);

    /**
     * A numeric login state kept alongside isLoggedIn. The codes come from the implementation.
     */
    int getLoginState();

    boolean isLoggedIn();

    MoneyInfo getUserState();

    boolean isVip();

    double getBalance();

    void setUserListener(MoneyInfo userInfo);

    void updateProfile(String nickname, String avatar, String token);
}
