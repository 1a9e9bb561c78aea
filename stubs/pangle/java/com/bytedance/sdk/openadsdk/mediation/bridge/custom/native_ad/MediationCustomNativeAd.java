/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. No ad
 * config reaches this stand-in, so the mediation never loads a custom adapter by its class name; the
 * bridge keeps an adapter's load result, and the events it reports have no receiver. Only the
 * members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

/** One native ad of a network's adapter: renders its view and reports its events. */
public abstract class MediationCustomNativeAd {
    private double biddingPrice;

    public void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    public boolean hasDislike() {
        return false;
    }

    public abstract View getExpressView();

    public abstract void render();

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void onDestroy() {
    }

    public final void callRenderSuccess(float width, float height) {
    }

    public final void callAdShow() {
    }

    public final void callAdClick() {
    }

    public final void callVideoStart() {
    }

    public final void callVideoCompleted() {
    }
}
