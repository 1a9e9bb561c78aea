/*
 * Declares the account service that AppContext.getAccount fetches from its registry: user snapshot
 * and MoneyInfo reads, login and member status, balance, a MoneyInfo observer bound to a
 * LifecycleOwner, and a member-flag check.
 */
package sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import account.MoneyInfo;
import data.UserSnapshot;

public interface AccountApi extends sdk.api.Versioned {
    @Override
    String getName();

    UserSnapshot getUserInfo();

    /**
     * removeObserver takes only the owner, not the observer, so removal is asked for by owner.
     */
    void observeUserInfo(LifecycleOwner owner, Observer<? super MoneyInfo> observer);

    void removeObserver(LifecycleOwner owner);

    int getUserStatus();

    boolean isLoggedIn();

    MoneyInfo getCurrentUserInfo();

    boolean isMember();

    double getBalance();

    void setUserInfo(MoneyInfo info);

    void checkMemberFlag(String compared, String rewardTitle, String ids);
}
