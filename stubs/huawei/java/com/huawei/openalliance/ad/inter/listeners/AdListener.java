/*
 * Stand-in for the Huawei (Petal) ads SDK, which is not served here. It shows a plain placeholder
 * splash on this machine and calls back as the app expects; no network.
 */
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
