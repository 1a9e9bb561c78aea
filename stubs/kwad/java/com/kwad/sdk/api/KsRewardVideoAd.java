/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * A reward video: plays as a full-screen dialog with the placeholder for {@link #DURATION_MS};
 * played to the end it grants the reward, closed earlier it does not. A tap is a click.
 */
public class KsRewardVideoAd implements BaseKSAd {
    public static final long DURATION_MS = 5000;

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    @Override
    public int getECPM() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        PlaceholderLoadManager.playVideo(activity, "reward video", DURATION_MS, true,
                l == null ? null : l::onVideoPlayStart, l == null ? null : l::onAdClicked,
                l == null ? null : () -> {
                    l.onVideoPlayEnd();
                    l.onRewardVerify();
                }, l == null ? null : l::onPageDismiss);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
