/*
 * Stand-in for the Sigmob (WindAd) ad SDK, which is not served here. It loads a plain placeholder
 * ad on this machine and calls back as the app expects; no network.
 */
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.PlaceholderAd;
import com.sigmob.windad.WindAdError;

/** A reward video of a placement: played to its end it earns the reward, closed earlier it does not. */
public class WindRewardVideoAd extends PlaceholderAd {
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request.getPlacementId());
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        if (listener != null) {
            listener.onRewardAdLoadSuccess(placementId);
        }
    }

    @Override
    protected void failed(WindAdError error) {
        if (listener != null) {
            listener.onRewardAdLoadError(error, placementId);
        }
    }

    @Override
    protected void playFailed(WindAdError error) {
        if (listener != null) {
            listener.onRewardAdPlayError(error, placementId);
        }
    }

    @Override
    protected void started() {
        if (listener != null) {
            listener.onRewardAdPlayStart(placementId);
        }
    }

    @Override
    protected void clicked() {
        if (listener != null) {
            listener.onRewardAdClicked(placementId);
        }
    }

    @Override
    protected void ended() {
        if (listener != null) {
            listener.onRewardAdPlayEnd(placementId);
            listener.onRewardAdRewarded(new WindRewardInfo(true), placementId);
        }
    }

    @Override
    protected void closed() {
        if (listener != null) {
            listener.onRewardAdClosed(placementId);
        }
    }
}
