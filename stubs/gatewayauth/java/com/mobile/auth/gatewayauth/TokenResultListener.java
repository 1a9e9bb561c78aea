/*
 * Stand-in for the carrier one-tap login SDK, which is a sign-in service and can't be had here:
 * its token listener, as the login screen implements it.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
