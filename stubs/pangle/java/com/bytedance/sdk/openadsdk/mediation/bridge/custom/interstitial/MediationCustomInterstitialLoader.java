/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdapters;

import java.util.function.Consumer;

/**
 * A network's interstitial adapter: shows its interstitial and reports its events. The mediation
 * serves it to the app's full-screen requests (its interstitial-full slots).
 */
public abstract class MediationCustomInterstitialLoader extends CustomAdLoader {
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener events;

    public abstract void showAd(Activity activity);

    /** The mediation's ad shows the adapter's interstitial; its events go to the app's listener. */
    public final void showFor(Activity activity, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        events = listener;
        showAd(activity);
    }

    private void event(Consumer<TTFullScreenVideoAd.FullScreenVideoAdInteractionListener> step) {
        CustomAdapters.event(() -> events, step);
    }

    public final void callInterstitialShow() {
        markShown();
        event(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener::onAdShow);
    }

    public final void callInterstitialAdClick() {
        event(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener::onAdVideoBarClick);
    }

    public final void callInterstitialClosed() {
        event(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener::onAdClose);
    }
}
