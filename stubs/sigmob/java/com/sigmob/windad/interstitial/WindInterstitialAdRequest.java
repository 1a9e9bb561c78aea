/*
 * Stand-in for the Sigmob (WindAd) ad SDK, which is not served here. It loads a plain placeholder
 * ad on this machine and calls back as the app expects; no network.
 */
package com.sigmob.windad.interstitial;

import java.util.Map;

/** A request for the interstitial of a placement. */
public class WindInterstitialAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WindInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
