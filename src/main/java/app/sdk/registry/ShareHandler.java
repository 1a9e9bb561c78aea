/*
 * Declares four operations that an implementation, such as the ShareHandlerImpl that ServiceHolder
 * creates, must provide; two of them are marked deprecated.
 */
package app.sdk.registry;

import android.app.Activity;

import adlistener.AccountManager;

import app.sdk.core.model.UserSession;

public interface ShareHandler {
    void resolveOpenId(AccountManager.AccountCallback call, String goldAmount);

    void showUnbindTip(Activity activity, boolean wechatUnBindTip);

    @Deprecated
    void openRechargeDialog(UserSession userSession);

    @Deprecated
    void goAppStartPage(Activity activity, String source);
}
