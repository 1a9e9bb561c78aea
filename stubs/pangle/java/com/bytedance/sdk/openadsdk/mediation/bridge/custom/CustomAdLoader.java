/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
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
    private String network;
    private String networkSlotId;
    private CustomAdapters.Result<CustomAdLoader> result;
    private volatile boolean shown;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public int getBiddingType() {
        return biddingType;
    }

    /** The bridge names the network and slot this adapter loads for, and who gets its result. */
    @SuppressWarnings("unchecked")
    final void bind(String network, String networkSlotId, CustomAdapters.Result<? extends CustomAdLoader> result) {
        this.network = network;
        this.networkSlotId = networkSlotId;
        this.result = (CustomAdapters.Result<CustomAdLoader>) result;
    }

    public final String getNetworkName() {
        return network;
    }

    public final String getNetworkSlotId() {
        return networkSlotId;
    }

    /** The price the adapter bid with its ad, 0 when it bid none. */
    public final double getLoadPrice() {
        return price;
    }

    /** The adapter reported its ad on screen. */
    protected final void markShown() {
        shown = true;
    }

    public final boolean isShown() {
        return shown;
    }

    public final void callLoadSuccess() {
        loaded = true;
        report(true);
    }

    public final void callLoadSuccess(double biddingPrice) {
        price = biddingPrice;
        loaded = true;
        report(true);
    }

    public final void callLoadFail(int code, String message) {
        loaded = false;
        errorCode = code;
        errorMessage = message;
        report(false);
    }

    /** The first load result goes to the bridge's receiver, on the main thread. */
    private void report(boolean success) {
        CustomAdapters.Result<CustomAdLoader> receiver = result;
        result = null;
        if (receiver != null) {
            CustomAdapters.onMain(() -> {
                if (success) {
                    receiver.onLoaded(this);
                } else {
                    receiver.onError(errorCode, errorMessage);
                }
            });
        }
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
