/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdapters;

import java.util.function.Consumer;

/** A network's splash adapter: shows its splash in the container and reports its events. */
public abstract class MediationCustomSplashLoader extends CustomAdLoader {
    private CSJSplashAd ad;
    private CSJSplashAd.SplashAdListener events;

    public abstract void showAd(ViewGroup container);

    /** The mediation's splash shows the adapter's splash in its view; its events go to the app's listener. */
    public final void showFor(ViewGroup container, CSJSplashAd splash, CSJSplashAd.SplashAdListener listener) {
        ad = splash;
        events = listener;
        showAd(container);
    }

    private void event(Consumer<CSJSplashAd.SplashAdListener> step) {
        CustomAdapters.event(() -> events, step);
    }

    public final void callSplashAdShow() {
        markShown();
        event(l -> l.onSplashAdShow(ad));
    }

    public final void callSplashAdClicked() {
        event(l -> l.onSplashAdClick(ad));
    }

    public final void callSplashAdDismiss() {
        event(l -> l.onSplashAdClose(ad, CSJSplashAd.CLOSE_TYPE_COUNT_DOWN_OVER));
    }

    public final void callSplashAdSkip() {
        event(l -> l.onSplashAdClose(ad, CSJSplashAd.CLOSE_TYPE_CLICK_SKIP));
    }
}
