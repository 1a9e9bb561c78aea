/*
 * Stand-in for the Sigmob (WindAd) ad SDK, which is not served here. It loads a plain placeholder
 * ad on this machine and calls back as the app expects; no network.
 */
package com.sigmob.windad.interstitial;

import com.sigmob.windad.PlaceholderAd;
import com.sigmob.windad.WindAdError;

/** An interstitial video of a placement. */
public class WindInterstitialAd extends PlaceholderAd {
    private WindInterstitialAdListener listener;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        super(request.getPlacementId());
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        if (listener != null) {
            listener.onInterstitialAdLoadSuccess(placementId);
        }
    }

    @Override
    protected void failed(WindAdError error) {
        if (listener != null) {
            listener.onInterstitialAdLoadError(error, placementId);
        }
    }

    @Override
    protected void playFailed(WindAdError error) {
        if (listener != null) {
            listener.onInterstitialAdPlayError(error, placementId);
        }
    }

    @Override
    protected void started() {
        if (listener != null) {
            listener.onInterstitialAdPlayStart(placementId);
        }
    }

    @Override
    protected void clicked() {
        if (listener != null) {
            listener.onInterstitialAdClicked(placementId);
        }
    }

    @Override
    protected void ended() {
        if (listener != null) {
            listener.onInterstitialAdPlayEnd(placementId);
        }
    }

    @Override
    protected void closed() {
        if (listener != null) {
            listener.onInterstitialAdClosed(placementId);
        }
    }
}
