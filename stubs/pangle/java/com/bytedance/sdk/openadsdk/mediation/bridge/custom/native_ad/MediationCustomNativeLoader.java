/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;

import java.util.ArrayList;
import java.util.List;

/** A network's native adapter: hands the mediation the native ads it loaded. */
public abstract class MediationCustomNativeLoader extends CustomAdLoader {
    private final List<MediationCustomNativeAd> ads = new ArrayList<>();

    /** An adapter that renders native ads itself (not an express adapter). */
    public boolean isNativeAd() {
        return false;
    }

    /** The native ads of the last successful load. */
    public final List<MediationCustomNativeAd> getLoadedAds() {
        return new ArrayList<>(ads);
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> loaded) {
        ads.clear();
        ads.addAll(loaded);
        callLoadSuccess();
    }
}
