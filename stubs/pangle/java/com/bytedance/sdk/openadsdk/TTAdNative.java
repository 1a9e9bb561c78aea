/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdapters;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ad requests. A slot whose mediation config names a custom network (see CustomAdapters) is
 * served by that network's adapter; any other slot gets the stand-in's placeholder.
 */
public class TTAdNative {
    private final Context context;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    /** An ad needs a code id; without one the request fails as the real service would. */
    private static boolean missing(AdSlot slot) {
        return slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (CustomAdapters.isCustom(slot)) {
            CustomAdapters.load(context, slot, MediationCustomSplashLoader.class, new CustomAdapters.Result<MediationCustomSplashLoader>() {
                @Override
                public void onLoaded(MediationCustomSplashLoader loader) {
                    CSJSplashAd ad = new CSJSplashAd(context, slot, loader);
                    listener.onSplashLoadSuccess(ad);
                    listener.onSplashRenderSuccess(ad);
                }

                @Override
                public void onError(int code, String message) {
                    listener.onSplashLoadFail(new CSJAdError(code, message));
                }
            });
            return;
        }
        PlaceholderAds.post(() -> {
            if (missing(slot)) {
                listener.onSplashLoadFail(new CSJAdError(40006, "code id missing"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (CustomAdapters.isCustom(slot)) {
            CustomAdapters.load(context, slot, MediationCustomNativeLoader.class, new CustomAdapters.Result<MediationCustomNativeLoader>() {
                @Override
                public void onLoaded(MediationCustomNativeLoader loader) {
                    List<TTFeedAd> ads = new ArrayList<>();
                    for (MediationCustomNativeAd ad : loader.getLoadedAds()) {
                        ads.add(new TTFeedAd(slot, loader, ad));
                    }
                    listener.onFeedAdLoad(ads);
                }

                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }
            });
            return;
        }
        PlaceholderAds.post(() -> {
            if (missing(slot)) {
                listener.onError(40006, "code id missing");
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, slot)));
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (CustomAdapters.isCustom(slot)) {
            CustomAdapters.load(context, slot, MediationCustomNativeLoader.class, new CustomAdapters.Result<MediationCustomNativeLoader>() {
                @Override
                public void onLoaded(MediationCustomNativeLoader loader) {
                    List<MediationCustomNativeAd> ads = loader.getLoadedAds();
                    if (ads.isEmpty()) {
                        listener.onError(20001, "no ad");
                    } else {
                        new TTNativeExpressAd(slot, loader, ads.get(0), listener);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }
            });
            return;
        }
        PlaceholderAds.post(() -> {
            if (missing(slot)) {
                listener.onError(40006, "code id missing");
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (CustomAdapters.isCustom(slot)) {
            // The slot's custom adapter is a full-screen video or an interstitial one.
            CustomAdapters.load(context, slot, CustomAdLoader.class, new CustomAdapters.Result<CustomAdLoader>() {
                @Override
                public void onLoaded(CustomAdLoader loader) {
                    if (!(loader instanceof MediationCustomFullVideoLoader || loader instanceof MediationCustomInterstitialLoader)) {
                        onError(CustomAdapters.ERROR_ADAPTER, "not a full-screen adapter: " + loader.getClass().getName());
                        return;
                    }
                    TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot, loader);
                    listener.onFullScreenVideoAdLoad(ad);
                    listener.onFullScreenVideoCached();
                    listener.onFullScreenVideoCached(ad);
                }

                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }
            });
            return;
        }
        PlaceholderAds.post(() -> {
            if (missing(slot)) {
                listener.onError(40006, "code id missing");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (CustomAdapters.isCustom(slot)) {
            CustomAdapters.load(context, slot, MediationCustomRewardVideoLoader.class, new CustomAdapters.Result<MediationCustomRewardVideoLoader>() {
                @Override
                public void onLoaded(MediationCustomRewardVideoLoader loader) {
                    TTRewardVideoAd ad = new TTRewardVideoAd(slot, loader);
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                }

                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }
            });
            return;
        }
        PlaceholderAds.post(() -> {
            if (missing(slot)) {
                listener.onError(40006, "code id missing");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
