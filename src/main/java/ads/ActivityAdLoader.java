/*
 * Adapts PreloadAd to an Activity. Readiness checks look up a slot through AdManager2 to get its
 * channel and ad id, then ask PageCache. Each cache or load method builds an AdSlotConfig for the
 * slot and gets a loader from AdLoaderFactory or the AdsSdk manager. It then forwards that
 * loader's AdContainerView callbacks to the caller's Callback. A loader that does not implement
 * AdLifecycle gets no container, and the callback fails at once with code 500. The Activity is the
 * only shared state, and every load method returns this.
 */
package ads;

import android.app.Activity;

import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EcpmResult;

import ads2.AdManager2;

import lorveno.AdController;
import lorveno.AdListenerHost;
import codec.StringCodec;
import lorveno.AdLifecycle;
import splashevents.AdContainerView;
import lorveno.AdsSdk;
import lorveno.FeedAdSource;
import lorveno.FullInteractionAdLoader;
import lorveno.PreloadAd;
import lorveno.RewardVideoAd;
import lorveno.SplashAdLoader;
import lorveno.VideoAdLoader;

/**
 * 基于 Activity 的广告加载适配器：按广告位查询缓存状态，并通过 SDK 工厂加载各类广告。
 */
public class ActivityAdLoader implements PreloadAd {

    /**
     * Passed to every loader factory and read for display metrics when the feed slots are sized;
     * held for this adapter's whole lifetime.
     */
    private final Activity activity;

    public ActivityAdLoader(Activity activity) {
        this.activity = activity;
    }


    /**
     * Shared by all the readiness checks. A slot with no AdInfo for the given surface code is
     * reported not ready without asking PageCache; otherwise PageCache's answer for that channel,
     * surface and id is returned.
     */
    private boolean isAdAvailable(String slotId, int surface) {
        AdInfo info = AdManager2.getAd(slotId, surface);
        if (info == null) return false;
        String channel = info.getChannel();
        String adId = info.getAdId();
        // A missing ad id becomes an empty string so PageCache never receives null;
        // getCachedResult does the same, so both lookups build the same key.
        if (adId == null) adId = "";
        return PageCache.isCached(channel, surface, adId);
    }


    @Override
    public EcpmResult getCachedResult(int surface, String slotId) {
        // Resolves the slot the same way as isAdAvailable but returns PageCache's full EcpmResult.
        // An unknown slot yields a result built with false and null, and PageCache is never
        // called.
        AdInfo info = AdManager2.getAd(slotId, surface);
        if (info == null) return new EcpmResult(false, null);
        String channel = info.getChannel();
        String adId = info.getAdId();
        if (adId == null) adId = "";
        return PageCache.lookup(channel, surface, adId);
    }

    @Override
    public boolean isNativeFeedReady(String slotId) {
        // Uses surface code 0, the same code isFeedReady passes, so the two methods always agree
        // for a given slot.
        return isAdAvailable(slotId, 0);
    }

    @Override
    public boolean isSplashReady(String slotId) {
        return isAdAvailable(slotId, 1);
    }

    @Override
    public boolean isInteractionReady(String slotId) {
        return isAdAvailable(slotId, 3);
    }

    /**
     * Checks surface code 7, which is not the code 5 that isFullscreenReady checks, so the two
     * methods can return different answers for the same slot.
     */
    public boolean isFullScreenReady(String slotId) {
        return isAdAvailable(slotId, 7);
    }

    @Override
    public boolean isVideoReady(String slotId) {
        return isAdAvailable(slotId, 4);
    }

    @Override
    public boolean isFeedReady(String slotId) {
        return isAdAvailable(slotId, 0);
    }

    @Override
    public boolean isFullscreenReady(String slotId) {
        return isAdAvailable(slotId, 5);
    }


    @Override
    public PreloadAd cacheSplash(String slotId, Callback listener) {
        // Delegates with preload set to false, so this path builds its host through
        // createInterstitialAd rather than createPlacementAd.
        return loadAdInternal(slotId, false, listener);
    }

    @Override
    public PreloadAd cacheFullscreen(String slotId, Callback listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920);
        // The accepted size is fixed at 1080 by 1920 no matter how large the Activity's screen is.
        VideoAdLoader controller = ad.loader.AdLoaderFactory.getInterstitialLoader(builder.build(), activity);
        // Only AdLifecycle loaders can report back. Attaching the container is what routes their
        // success and error to the listener, and each is forwarded only when the listener is
        // non-null.
        if (controller instanceof AdLifecycle) {
            ((AdLifecycle) controller).attachContainer(new AdContainerView() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            // This failure is reported synchronously, before the method returns, with code 500 and
            // a message produced by StringCodec.
            if (listener != null)
                listener.onError(500, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public PreloadAd cacheInteraction(String slotId, Callback listener) {
        // Unlike the other loaders, no accepted size is set here; only the slot code and
        // interaction type 1 are configured.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(slotId)
                .interactionType(1)
                .build();
        SplashAdLoader controller = ad.loader.AdLoaderFactory.getNativeLoaderByCode(config, activity);
        if (controller instanceof AdLifecycle) {
            ((AdLifecycle) controller).attachContainer(new AdContainerView() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            if (listener != null)
                listener.onError(500, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public PreloadAd cacheNativeFeed(String slotId, Callback listener) {
        // Any exception from reading metrics, building the config or calling the factory lands in
        // the catch below. That catch returns this without calling the listener, so the caller
        // gets neither success nor error.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            float density = activity.getResources().getDisplayMetrics().density;
            // 屏幕宽度减去 76dp 的边距
            int bannerWidth = screenWidth - (int) (40 * 1.9f * density + 0.5f);
            AdSlotConfig config = new AdSlotConfig.Builder()
                    .adCode(slotId)
                    .adViewAcceptedSize(bannerWidth, 0)
                    .build();
            AdController controller = ad.loader.AdLoaderFactory.getRewardLoaderByCode(config, activity);
            if (controller instanceof AdLifecycle) {
                ((AdLifecycle) controller).attachContainer(new AdContainerView() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) listener.onError(code, msg);
                    }
                });
            } else {
                if (listener != null)
                    listener.onError(500, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // 加载失败时静默忽略
        }
        return this;
    }

    @Override
    public PreloadAd cacheVideo(String slotId, Callback listener) {
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The loader comes from the popup factory; its result reaches the listener through the
        // same container bridge as the other methods.
        RewardVideoAd loader = ad.loader.AdLoaderFactory.getPopupLoaderByCode(config, activity);
        if (loader instanceof AdLifecycle) {
            ((AdLifecycle) loader).attachContainer(new AdContainerView() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            if (listener != null)
                listener.onError(500, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public PreloadAd cacheFeed(String slotId, Callback listener) {
        // Uses the same width calculation as cacheNativeFeed. If anything throws, the catch
        // returns this without notifying the listener.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            float density = activity.getResources().getDisplayMetrics().density;
            // 屏幕宽度减去 76dp 的边距
            int expressWidth = screenWidth - (int) (40 * 1.9f * density + 0.5f);
            AdSlotConfig config = new AdSlotConfig.Builder()
                    .adCode(slotId)
                    .adViewAcceptedSize(expressWidth, 0)
                    .build();
            FeedAdSource controller = ad.loader.AdLoaderFactory.getSplashLoader(config, activity);
            if (controller instanceof AdLifecycle) {
                ((AdLifecycle) controller).attachContainer(new AdContainerView() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) listener.onError(code, msg);
                    }
                });
            } else {
                if (listener != null)
                    listener.onError(500, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // Returning from the catch ends the call quietly; the listener has been called only if
            // the error came after the callback was already invoked.
            return this;
        }
        return this;
    }

    public PreloadAd loadFullScreenAd(String slotId, Callback listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920);
        // This method is not an override. It uses the same 1080 by 1920 sizing and callback bridge
        // as cacheFullscreen but gets its loader from the fullscreen factory.
        FullInteractionAdLoader loader = ad.loader.AdLoaderFactory.getFullscreenLoader(builder.build(), activity);
        if (loader instanceof AdLifecycle) {
            ((AdLifecycle) loader).attachContainer(new AdContainerView() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            if (listener != null)
                listener.onError(500, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Public entry point used by cacheSplash. The preload flag decides which AdsSdk manager
     * factory creates the host.
     */
    public PreloadAd loadAdInternal(String slotId, boolean preload, Callback listener) {
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdListenerHost host;
        if (preload) {
            // The placement factory's second argument is passed as null.
            host = AdsSdk.getManager().createPlacementAd(config, null, activity);
        } else {
            host = AdsSdk.getManager().createInterstitialAd(config, activity);
        }
        // Both factory paths end in the same AdLifecycle check, so a host of either kind without
        // that interface fails the listener immediately with code 500.
        if (host instanceof AdLifecycle) {
            ((AdLifecycle) host).attachContainer(new AdContainerView() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            if (listener != null)
                listener.onError(500, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

}
