/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/** A reward video: the reward is granted when the video plays to its end, not when it is skipped. */
public class TTRewardVideoAd {
    private final MediationRewardManager manager;
    private final AdSlot slot;
    private MediationCustomRewardVideoLoader custom;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean verified, int rewardType, Bundle extra);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.manager = new MediationRewardManager(slot);
    }

    /** A custom network's reward video: its adapter plays it. */
    TTRewardVideoAd(AdSlot slot, MediationCustomRewardVideoLoader custom) {
        this(slot);
        this.custom = custom;
        manager.setCustomAd(custom);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (custom != null) {
            custom.showFor(activity, l);
            return;
        }
        VideoPlayer.play(activity, "reward video", new VideoPlayer.Events() {
            @Override
            public void onShow() {
                manager.shown();
                if (l != null) {
                    l.onAdShow();
                }
            }

            @Override
            public void onClick() {
                if (l != null) {
                    l.onAdVideoBarClick();
                }
            }

            @Override
            public void onComplete() {
                if (l == null) {
                    return;
                }
                MediationAdSlot m = slot.getMediationAdSlot();
                int amount = m == null ? 0 : m.getRewardAmount();
                String name = m == null ? null : m.getRewardName();
                l.onVideoComplete();
                l.onRewardVerify(true, amount, name, 0, null);
                Bundle extra = new Bundle();
                extra.putInt("reward_amount", amount);
                extra.putString("reward_name", name);
                l.onRewardArrived(true, 0, extra);
            }

            @Override
            public void onSkip() {
                if (l != null) {
                    l.onSkippedVideo();
                }
            }

            @Override
            public void onClose() {
                if (l != null) {
                    l.onAdClose();
                }
            }
        });
    }
}
