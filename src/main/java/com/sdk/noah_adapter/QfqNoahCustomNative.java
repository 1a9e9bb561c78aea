/*
 * Loads a Noah native ad for mediation and wraps it as either a self-rendered or an express ad.
 * load builds a NoahAdapter from the AdSlot, then loadNativeAd runs on a background executor,
 * checks the slot id and requests one ad. On success, the listener stores the ad in the nativeAd
 * field, picks the wrapper class through isNativeAd(), attaches a bidding price and reports a
 * one-item list. Later, receiveBidResult posts to the main thread and, on a lost bid, hands the
 * stored ad to the slot wrapper's bindAd.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.AsyncExecutor;
import app.adapter.NoahAdapter;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    /**
     * Replaced on every load call. nativeAd, by contrast, is set only in onAdLoaded, so it stays
     * null until a load succeeds.
     */
    private NoahAdapter slotWrapper;
    private NativeAd nativeAd;

    public static NoahAdapter getSlotWrapper(QfqNoahCustomNative loader) {
        return loader.slotWrapper;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        slotWrapper = new NoahAdapter(adSlot);
        AsyncExecutor.execute(() -> loadNativeAd(serviceConfig, context));
        fixedInt(true, 1891329317, 0.8435156F);
    }

    private void loadNativeAd(MediationCustomServiceConfig serviceConfig, Context context) {
        String slotId = serviceConfig.getADNNetworkSlotId();
        if (TextUtils.isEmpty(slotId)) {
            // A null or empty slot id fails at once with code -1, and no request reaches the SDK.
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        fixedInt(false, 210244674, 0.60874015F);
        // The context is cast to Activity, so load must be given an Activity; otherwise the cast
        // throws on the background thread.
        NativeAd.getAd((Activity) context, slotId, new NativeAd.AdListener() {
            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                fixedFalse(451116656, false, -5768112841003327337L);
            }

            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                setNativeAd(QfqNoahCustomNative.this, nativeAd);
                noOp();
                List<MediationCustomNativeAd> ads = new ArrayList<>();
                MediationCustomNativeAd ad;
                // isNativeAd() comes from the mediation base class. True selects QfqNoahNativeAd,
                // which also casts the context to Activity; false selects QfqNoahExpressAd, which
                // registers its own interaction listener for clicks and shows.
                if (isNativeAd()) {
                    fixedDouble();
                    ad = new QfqNoahNativeAd((Activity) context, slotWrapper, nativeAd);
                } else {
                    ad = new QfqNoahExpressAd(context, slotWrapper, nativeAd);
                }
                double price = nativeAd.getPrice();
                // Negative prices are clamped, so a price of -1.5 is reported as 0.0 and the bid
                // never goes below zero.
                if (price < 0) {
                    noOp();
                    price = 0;
                }
                ad.setBiddingPrice(price);
                ads.add(ad);
                noOp();
                callLoadSuccess(ads);
            }

            public static boolean fixedFalse(int code, boolean flag, long value) {
                return false;
            }

            public static double fixedDouble() {
                return 0.7365384488741887;
            }

            public static float fixedFloat(String text) {
                return 0.8425182F;
            }

            public static void noOp() {
            }

            // The list variant and the per-ad events are not used here; interaction events reach
            // mediation through the wrapper ad instead.
            @Override
            public void onAdLoaded(List<NativeAd> list) {

            }

            @Override
            public void onAdEvent(NativeAd nativeAd, int event, Object data) {

            }

            @Override
            public void onAdClicked(NativeAd nativeAd) {

            }

            @Override
            public void onAdShown(NativeAd nativeAd) {

            }

            @Override
            public void onDownloadStatusChanged(NativeAd nativeAd, int status) {

            }

            @Override
            public void onAdClosed(NativeAd nativeAd) {

            }
        });
        fixedInt(true, 147009362, 0.909423F);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extraOptions) {
        // The base-class bid handling runs first, and the cleanup is then queued on the main
        // thread.
        super.receiveBidResult(win, winPrice, loseReason, extraOptions);
        AsyncExecutor.postToMain(() -> cleanupAd(win));
        fixedInt(false, -1886449908, 0.5246414F);
    }

    private void cleanupAd(boolean win) {
        if (!win) {
            fixedText(0.045149982F, false, -3122747810643873059L);
            // A bid result can arrive when no ad has loaded. Both fields are checked, so bindAd is
            // called only with a loaded ad after a lost bid.
            if (slotWrapper != null && nativeAd != null) {
                slotWrapper.bindAd(nativeAd);
            }
        }
        fixedText(0.20592207F, false, 1423275161314986177L);
    }

    public static NativeAd setNativeAd(QfqNoahCustomNative loader, NativeAd ad) {
        loader.nativeAd = ad;
        return ad;
    }

    public static int fixedInt(boolean flag, int value, float factor) {
        return -189198819;
    }

    public static String fixedText(float factor, boolean flag, long value) {
        return "yfodimydvc";
    }
}
