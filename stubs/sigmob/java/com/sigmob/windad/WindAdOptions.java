/*
 * Stand-in for the Sigmob (WindAd) ad SDK, which is not served here. It loads a plain placeholder
 * ad on this machine and calls back as the app expects; no network.
 */
package com.sigmob.windad;

/** The app id and key the SDK is started with. */
public class WindAdOptions {
    private final String appId;
    private final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }
}
