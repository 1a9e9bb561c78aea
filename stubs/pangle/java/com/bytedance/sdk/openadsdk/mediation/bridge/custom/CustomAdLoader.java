/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. No ad
 * config reaches this stand-in, so the mediation never loads a custom adapter by its class name; the
 * bridge keeps an adapter's load result, and the events it reports have no receiver. Only the
 * members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

/**
 * What every custom loader of the bridge shares: the request, the load result it reports (with its
 * bidding price, in cents) and the bidding type of its slot (0 waterfall, 1 client bidding).
 */
public abstract class CustomAdLoader {
    private int biddingType;
    private boolean loaded;
    private double price;
    private int errorCode;
    private String errorMessage;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public int getBiddingType() {
        return biddingType;
    }

    public final void callLoadSuccess() {
        loaded = true;
    }

    public final void callLoadSuccess(double biddingPrice) {
        price = biddingPrice;
        loaded = true;
    }

    public final void callLoadFail(int code, String message) {
        loaded = false;
        errorCode = code;
        errorMessage = message;
    }

    /** The mediation's bid outcome for this ad: whether it won, and at which price. */
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }

    /** The ad is done with: it is no longer ready. */
    public void onDestroy() {
        loaded = false;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
