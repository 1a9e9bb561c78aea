/*
 * Preloads SDK ads into a cache by ad type and slot id, and reports whether a cached ad is ready.
 * Each cache method first asks the matching readiness check. If no ad is ready, it asks the
 * PreloadAd from AdsSdk's manager to cache one and passes a PreloadListener. On error, that
 * listener posts a delayed retry on the shared main-thread Handler, waiting retryDelay
 * milliseconds, until its retry budget runs out. Readiness checks and cache calls swallow every
 * exception, so a failure shows only as false or as no request. The shorter overloads pass a
 * budget of 0, which means no retries.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import lorveno.AdsSdk;
import lorveno.PreloadAd;

public class AdShowRecord {
    private static final String logTag = "QfqAdCacheUtil";
    /**
     * Shared by every listener: retries are posted to the main Looper, so they run on the UI
     * thread whichever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Callback for one cache request that also holds its retry state. The same instance is passed
     * again on each retry, so the retry count builds up across attempts. The activity is held only
     * weakly, so a posted retry does not keep it reachable.
     */
    public static class PreloadListener implements PreloadAd.Callback {
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final int maxRetries;
        /**
         * Number of retries already scheduled. It starts at 0 and never goes above maxRetries.
         */
        private int retryCount;
        private final String slotId;

        /**
         * Uses an empty slot id, so retries also request the empty slot.
         */
        public PreloadListener(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + this.adType;
        }

        /**
         * Re-issues the cache request on this same listener, so retryCount carries across
         * attempts. It does nothing once the activity has been collected. Every type retries with
         * the stored slotId.
         */
        private void loadAd() {
            Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            PreloadAd ad = AdsSdk.getManager().getPreloadAd(activity);
            String type = this.adType;
            // The type is first mapped to an index, then dispatched. An adType outside the six
            // known strings leaves -1, which matches no case, so nothing is requested. Example:
            // "video" gives 4, which calls cacheVideo(slotId, this).
            byte b = -1;
            switch (type) {
                case "nativeFeed":
                    b = 0;
                    break;
                case "splash":
                    b = 1;
                    break;
                case "feed":
                    b = 2;
                    break;
                case "fullscreen":
                    b = 3;
                    break;
                case "video":
                    b = 4;
                    break;
                case "interaction":
                    b = 5;
                    break;
            }
            switch (b) {
                case 0:
                    ad.cacheNativeFeed(this.slotId, this);
                    break;
                case 1:
                    ad.cacheSplash(this.slotId, this);
                    break;
                case 2:
                    ad.cacheFeed(this.slotId, this);
                    break;
                case 3:
                    ad.cacheFullscreen(this.slotId, this);
                    break;
                case 4:
                    ad.cacheVideo(this.slotId, this);
                    break;
                case 5:
                    ad.cacheInteraction(this.slotId, this);
                    break;
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // Retry caching after the configured delay until the retry limit is reached.
            if (this.retryCount < this.maxRetries) {
                Handler handler = AdShowRecord.getMainHandler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        PreloadListener.this.loadAd();
                    }
                };
                // The delay is read when the error arrives, so a change made through setRetryDelay
                // applies only to errors reported after it.
                handler.postDelayed(runnable, AdShowRecord.getRetryDelay());
                // The count is raised as soon as the retry is posted, not when it runs, so the
                // budget is already used up before the retried request can fail again.
                this.retryCount++;
            }
        }

        /**
         * The slot id is stored as given. The cache methods replace a null slot id with an empty
         * string before building the listener, and the native feed path refuses null or empty ids,
         * so retries never pass null.
         */
        public PreloadListener(Activity activity, String adType, String slotId, int maxRetries) {
            this.retryCount = 0;
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
        }
    }

    /**
     * The loader is fetched from the AdsSdk manager on every call rather than kept here.
     */
    private static PreloadAd getAdLoader(Activity activity) {
        return AdsSdk.getManager().getPreloadAd(activity);
    }

    /**
     * In milliseconds, 3000 by default. It changes only through setRetryDelay, which rejects
     * negative values.
     */
    private static long retryDelay = 3000;

    /**
     * Returns false when the loader is null or any exception is thrown. The slot id, null
     * included, is passed to the SDK unchanged. The other single-type checks below follow the same
     * pattern.
     */
    public static boolean isFeedAdReady(Activity activity, String slotId) {
        boolean ready = false;
        try {
            PreloadAd adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            boolean isFeedReady = adLoader.isFeedReady(slotId);
            return isFeedReady;
        } catch (Exception e) {
            return ready;
        }
    }

    public static boolean isSplashAdReady(Activity activity, String slotId) {
        boolean ready = false;
        try {
            PreloadAd adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isSplashReady(slotId);
        } catch (Exception e) {
            return ready;
        }
    }

    public static boolean isInteractionAdReady(Activity activity, String slotId) {
        boolean ready = false;
        try {
            PreloadAd adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            boolean isInteractionReady = adLoader.isInteractionReady(slotId);
            return isInteractionReady;
        } catch (Exception e) {
            return ready;
        }
    }

    public static boolean isVideoAdReady(Activity activity, String slotId) {
        boolean ready = false;
        try {
            PreloadAd adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isVideoReady(slotId);
        } catch (Exception e) {
            return ready;
        }
    }

    public static boolean isFullscreenAdReady(Activity activity, String slotId) {
        boolean ready = false;
        try {
            PreloadAd adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isFullscreenReady(slotId);
        } catch (Exception e) {
            return ready;
        }
    }

    /**
     * Unlike the other checks, a null activity or an empty or null slot id returns false without
     * reaching the SDK.
     */
    public static boolean isNativeFeedAdReady(Activity activity, String slotId) {
        boolean ready = false;
        try {
            if (activity != null) {
                if (!TextUtils.isEmpty(slotId)) {
                    PreloadAd adLoader = getAdLoader(activity);
                    if (adLoader != null && adLoader.isNativeFeedReady(slotId)) {
                        ready = true;
                    }
                    return ready;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Readiness is checked with the slot id as passed. Only after that is null replaced by an
     * empty string, both for the request and for the listener's later retries. The retry argument
     * becomes that listener's retry budget.
     */
    public static void cacheFeedAd(Activity activity, String slotId, int retry) {
        try {
            if (activity != null && !isFeedAdReady(activity, slotId)) {
                if (slotId == null) {
                    slotId = "";
                }
                PreloadAd adLoader = getAdLoader(activity);
                if (adLoader != null) {
                    adLoader.cacheFeed(slotId, new PreloadListener(activity, "feed", slotId, retry));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null or empty slot id is refused outright here, while the other types fall back to an
     * empty slot id.
     */
    public static void cacheNativeFeedAd(Activity activity, String slotId, int retry) {
        try {
            if (activity != null && !TextUtils.isEmpty(slotId) && !isNativeFeedAdReady(activity, slotId)) {
                PreloadAd adLoader = getAdLoader(activity);
                if (adLoader != null) {
                    adLoader.cacheNativeFeed(slotId, new PreloadListener(activity, "nativeFeed", slotId, retry));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void cacheVideoAd(Activity activity, String slotId, int retry) {
        try {
            if (activity != null && !isVideoAdReady(activity, slotId)) {
                if (slotId == null) {
                    slotId = "";
                }
                PreloadAd adLoader = getAdLoader(activity);
                if (adLoader != null) {
                    adLoader.cacheVideo(slotId, new PreloadListener(activity, "video", slotId, retry));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void cacheSplashAd(Activity activity, String slotId, int retry) {
        try {
            if (activity != null && !isSplashAdReady(activity, slotId)) {
                if (slotId == null) {
                    slotId = "";
                }
                PreloadAd adLoader = getAdLoader(activity);
                if (adLoader != null) {
                    adLoader.cacheSplash(slotId, new PreloadListener(activity, "splash", slotId, retry));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as the other cache methods: skip when an ad is ready, turn null into an empty
     * string, then request with a fresh listener.
     */
    public static void cacheFullscreenAd(Activity activity, String slotId, int retry) {
        try {
            if (activity != null) {
                if (!isFullscreenAdReady(activity, slotId)) {
                    if (slotId == null) {
                        slotId = "";
                    }
                    PreloadAd adLoader = getAdLoader(activity);
                    if (adLoader != null) {
                        adLoader.cacheFullscreen(slotId, new PreloadListener(activity, "fullscreen", slotId, retry));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static void cacheInteractionAd(Activity activity, String slotId, int retry) {
        try {
            if (activity != null && !isInteractionAdReady(activity, slotId)) {
                if (slotId == null) {
                    slotId = "";
                }
                PreloadAd adLoader = getAdLoader(activity);
                if (adLoader != null) {
                    adLoader.cacheInteraction(slotId, new PreloadListener(activity, "interaction", slotId, retry));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests feed, fullscreen, interaction and video for the empty slot id, each with no
     * retries. There is no readiness check first, and splash and native feed are left out. The
     * chain works because each cache call returns the PreloadAd that the next call is made on.
     */
    public static void cacheAllAds(Activity activity) {
        try {
            PreloadAd preloadAd = getAdLoader(activity);
            if (preloadAd != null) {
                preloadAd.cacheFeed("", new PreloadListener(activity, "feed", 0)).cacheFullscreen("", new PreloadListener(activity, "fullscreen", 0)).cacheInteraction("", new PreloadListener(activity, "interaction", 0)).cacheVideo("", new PreloadListener(activity, "video", 0));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The short overloads end in the three-argument forms with retry 0. A null slot id is turned
     * into an empty string there, except for native feed, which needs a slot id.
     */
    public static void cacheFeedAd(Activity activity) {
        cacheFeedAd(activity, (String) null);
    }

    public static void cacheFeedAd(Activity activity, String slotId) {
        cacheFeedAd(activity, slotId, 0);
    }

    public static void cacheNativeFeedAd(Activity activity, String slotId) {
        cacheNativeFeedAd(activity, slotId, 0);
    }

    public static void cacheVideoAd(Activity activity) {
        cacheVideoAd(activity, (String) null);
    }

    public static void cacheVideoAd(Activity activity, String slotId) {
        cacheVideoAd(activity, slotId, 0);
    }

    public static void cacheSplashAd(Activity activity) {
        cacheSplashAd(activity, (String) null);
    }

    public static void cacheSplashAd(Activity activity, String slotId) {
        cacheSplashAd(activity, slotId, 0);
    }

    public static void cacheFullscreenAd(Activity activity) {
        cacheFullscreenAd(activity, (String) null);
    }

    public static void cacheFullscreenAd(Activity activity, String slotId) {
        cacheFullscreenAd(activity, slotId, 0);
    }

    public static void cacheInteractionAd(Activity activity) {
        cacheInteractionAd(activity, (String) null);
    }

    public static void cacheInteractionAd(Activity activity, String slotId) {
        cacheInteractionAd(activity, slotId, 0);
    }

    /**
     * Negative values are ignored and the previous delay is kept. A value of 0 is accepted and
     * posts retries with no wait.
     */
    public static void setRetryDelay(long delay) {
        if (delay >= 0) {
            retryDelay = delay;
        }
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    /**
     * Used by PreloadListener to post its delayed retries.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }
}
