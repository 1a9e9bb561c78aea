/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. No ad
 * config reaches this stand-in, so the mediation never loads a custom adapter by its class name; the
 * bridge keeps an adapter's load result, and the events it reports have no receiver. Only the
 * members the adapters call.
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

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> loaded) {
        ads.clear();
        ads.addAll(loaded);
        callLoadSuccess();
    }
}
