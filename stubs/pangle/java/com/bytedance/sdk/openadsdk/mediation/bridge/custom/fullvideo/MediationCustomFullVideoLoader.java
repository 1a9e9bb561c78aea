/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. No ad
 * config reaches this stand-in, so the mediation never loads a custom adapter by its class name; the
 * bridge keeps an adapter's load result, and the events it reports have no receiver. Only the
 * members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;

/** A network's full-screen video adapter: plays its video and reports its events. */
public abstract class MediationCustomFullVideoLoader extends CustomAdLoader {
    public abstract void showAd(Activity activity);

    public final void callAdVideoCache() {
    }

    public final void callFullVideoAdShow() {
    }

    public final void callFullVideoAdClick() {
    }

    public final void callFullVideoComplete() {
    }

    public final void callFullVideoAdClosed() {
    }

    public final void callFullVideoSkippedVideo() {
    }

    public final void callFullVideoError() {
    }
}
