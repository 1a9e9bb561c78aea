/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdapters;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.function.Consumer;

/** A network's reward-video adapter: plays its video and reports when the reward is earned. */
public abstract class MediationCustomRewardVideoLoader extends CustomAdLoader {
    private TTRewardVideoAd.RewardAdInteractionListener events;

    public abstract void showAd(Activity activity);

    /** The mediation's ad shows the adapter's video; its events go to the app's listener. */
    public final void showFor(Activity activity, TTRewardVideoAd.RewardAdInteractionListener listener) {
        events = listener;
        showAd(activity);
    }

    private void event(Consumer<TTRewardVideoAd.RewardAdInteractionListener> step) {
        CustomAdapters.event(() -> events, step);
    }

    public final void callAdVideoCache() {
    }

    public final void callRewardVideoAdShow() {
        markShown();
        event(TTRewardVideoAd.RewardAdInteractionListener::onAdShow);
    }

    public final void callRewardVideoAdClick() {
        event(TTRewardVideoAd.RewardAdInteractionListener::onAdVideoBarClick);
    }

    public final void callRewardVideoComplete() {
        event(TTRewardVideoAd.RewardAdInteractionListener::onVideoComplete);
    }

    public final void callRewardVideoAdClosed() {
        event(TTRewardVideoAd.RewardAdInteractionListener::onAdClose);
    }

    public final void callRewardVideoError() {
        event(TTRewardVideoAd.RewardAdInteractionListener::onVideoError);
    }

    public final void callRewardVideoSkippedVideo() {
        event(TTRewardVideoAd.RewardAdInteractionListener::onSkippedVideo);
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        event(l -> {
            Bundle extra = new Bundle();
            extra.putInt("reward_amount", (int) item.getAmount());
            extra.putString("reward_name", item.getRewardName());
            l.onRewardVerify(item.rewardVerify(), (int) item.getAmount(), item.getRewardName(), 0, null);
            l.onRewardArrived(item.rewardVerify(), 0, extra);
        });
    }
}
