/*
 * Implements the QfqAdLoader contract by turning each ad request into a call on AdLauncher,
 * AdShowRecord or an AdsSdk loader, and by adapting the caller's callback into the listener type
 * that target expects. The older overloads take an Activity, a numeric ad type and an ad code
 * directly. The AdConfig overloads first reject an invalid config with onResponse(false, null),
 * then copy its fields into an AdRequestBuilder or into launcher arguments. loadVideo(AdConfig) is
 * the dispatcher that picks the mix, fullscreen or rewarded path. The class holds no state beyond
 * a log tag, and the anonymous adapters here null-check the caller's callback before each forward.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.adsdk.client.core.bean.AdCacheInfo;

import ad.launcher.AdLauncher;

import app.util.AdShowRecord;

import app.feedad.AdRequestBuilder;
import app.feedad.AdShowListener;
import app.feedad.VideoAdCallback;
import app.feedad.VideoAdListener;
import app.feedad.VideoAdUtils;

import lorveno.AdLoaderBase;
import lorveno.AdsSdk;
import lorveno.SplashAdLoader;

import adapter.VideoCallbackAdapter;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * getClass() is used rather than a class literal, so a subclass instance reports its own
     * simple name.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String adCode, QfqSplashGoCallback callback) {
        AdLauncher.loadSplashAd(activity, viewGroup, adCode, callback);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback) {
        AdLauncher.loadVideoAd(activity, adType, adCode, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 qfqVideoCallback2) {
        // For the second callback type an inline listener is built instead. Only the success flag
        // and the show event reach qfqVideoCallback2, and the response string is dropped.
        AdLauncher.loadVideoAd(activity, adType, adCode, new VideoAdListener() {
            @Override
            public void onResponse(boolean isSuccess, String response) {
                if (qfqVideoCallback2 != null) {
                    qfqVideoCallback2.onFinish(isSuccess);
                }
            }

            @Override
            public void onVideoSkip() {
                // Here this is the anonymous listener, not the AdLoaderImpl instance, so
                // VideoAdUtils receives the object that carries the callback.
                VideoAdUtils.handleVideoSkip(this);
            }

            @Override
            public void onVideoShow() {
                if (qfqVideoCallback2 != null) {
                    qfqVideoCallback2.onAdShow();
                }
            }
        });
    }


    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, String title, QfqVideoCallback callback) {
        AdLauncher.loadVideoWithText(activity, adType, adCode, preDesc, title, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int count, String typeIntro, QfqVideoCallback callback) {
        // This overload carries a count and an intro string, so it goes to the pre-description
        // launcher. In the AdConfig version of loadVideoWithDialog, dialogType 1 selects this same
        // launcher.
        AdLauncher.loadVideoWithPreDesc(activity, adType, adCode, preDesc, count, typeIntro, new VideoCallbackAdapter(callback));
    }

    /**
     * Null-safe way to report a video result: only isSuccess reaches onFinish. The Quiet and
     * Delayed helpers below have the same body, so the three behave identically.
     */
    public static void finishVideoCallback(QfqVideoCallback callback, boolean isSuccess, String response) {
        if (callback != null) {
            callback.onFinish(isSuccess);
        }
    }

    public static void finishVideoCallbackQuiet(QfqVideoCallback callback, boolean isSuccess, String response) {
        if (callback != null) {
            callback.onFinish(isSuccess);
        }
    }

    public static void finishVideoCallbackDelayed(QfqVideoCallback callback, boolean isSuccess, String response) {
        if (callback != null) {
            callback.onFinish(isSuccess);
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adCode) {
        // Delegates with a null callback. The listener's null checks then skip every forward, and
        // only the base AdShowListener handling runs.
        loadFeed(activity, viewGroup, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int adType, String adCode, QfqFeedCallback callback) {
        // Builds the same listener as the overload below. loadFeedAd takes no ad type, so adType
        // does not reach the launcher.
        AdLauncher.loadFeedAd(activity, viewGroup, adCode, new AdShowListener() {
            @Override
            public void onAdShow() {
                // super runs first, so the base listener's handling happens before the caller
                // hears of the show. The same order holds in onError.
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adCode, QfqFeedCallback callback) {
        AdLauncher.loadFeedAd(activity, viewGroup, adCode, new AdShowListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }
        });
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCode1, String adCode2) {
        // The second code is queued as a fullscreen ad before the first code is queued as a
        // rewarded video, in that order.
        AdShowRecord.cacheFullscreenAd(activity, adCode2);
        AdShowRecord.cacheVideoAd(activity, adCode1);
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // Any Throwable from the caching calls is caught here, so cacheAd never throws to its
        // caller.
        try {
            // Maps the numeric type to a cache call. For example, 4 goes to cacheVideoAd and 6 to
            // cacheNativeFeedAd. The value 2, and any other unlisted value, falls to default and
            // caches nothing.
            switch (adType) {
                case 0:
                    AdShowRecord.cacheSplashAd(activity, adCode);
                    break;
                case 1:
                    AdShowRecord.cacheFeedAd(activity, adCode);
                    break;
                case 3:
                    AdShowRecord.cacheInteractionAd(activity, adCode);
                    break;
                case 4:
                    AdShowRecord.cacheVideoAd(activity, adCode);
                    break;
                case 5:
                    AdShowRecord.cacheFullscreenAd(activity, adCode);
                    break;
                case 6:
                    AdShowRecord.cacheNativeFeedAd(activity, adCode);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            String msg = "cacheAd error:" + e;
        }
    }


    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        // Uses the same type codes as cacheAd. An unlisted type returns false, and so does any
        // thrown Throwable, through the return after the catch. A false result can therefore mean
        // either not ready or not checkable.
        try {
            switch (adType) {
                case 0:
                    return AdShowRecord.isSplashAdReady(activity, adCode);
                case 1:
                    return AdShowRecord.isFeedAdReady(activity, adCode);
                case 3:
                    return AdShowRecord.isInteractionAdReady(activity, adCode);
                case 4:
                    return AdShowRecord.isVideoAdReady(activity, adCode);
                case 5:
                    return AdShowRecord.isFullscreenAdReady(activity, adCode);
                case 6:
                    return AdShowRecord.isNativeFeedAdReady(activity, adCode);
                default:
                    return false;
            }
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
        }
        return false;
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Validation comes before any SDK work. An invalid config reports failure once and
        // returns, so no loader is created.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String msg = "loadMixVideo:" + adConfig.getAdCode();
        // The handler is built from the config's activity and both of its ad codes. A null result
        // is reported as a failed response, in the same way as an invalid config.
        AdLoaderBase adLoader = AdsSdk.getManager().createDownloadHandler(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Shows, skips and clicks are forwarded as they happen. A close counts as success, and an
        // error counts as failure with a null response.
        AdLoaderBase.MixVideoListener listener = new AdLoaderBase.MixVideoListener() {
            @Override
            public void onAdShow(String adType) {
                if (callback != null) {
                    callback.onVideoShow(adType);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo info) {
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                if (callback != null) {
                    // The response string is the shown ad code id read from the close info, not
                    // the code that was requested.
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        // The config's auto-cache flag is passed to the loader along with the listener that ends
        // the request.
        adLoader.startLoad(listener, adConfig.isAutoCache());
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // Copies the ad code, orientation, auto-cache and auto-backup flags from the config into
        // the request.
        AdRequestBuilder adRequest = new AdRequestBuilder()
                .setAdCode(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setAutoCache(adConfig.isAutoCache())
                .setAutoBackup(adConfig.isAutoBackup());
        // A null-safe pass-through. Each of the three events is forwarded unchanged when a
        // callback exists.
        VideoAdCallback adCallback = new VideoAdCallback() {
            @Override
            public void onResponse(boolean isSuccess, String adType) {
                if (callback != null) {
                    callback.onResponse(isSuccess, adType);
                }
            }

            @Override
            public void onVideoShow(String adType) {
                if (callback != null) {
                    callback.onVideoShow(adType);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Rewarded and fullscreen loading differ only in this launcher call, so a change to one
        // request builder usually belongs in both.
        AdLauncher.loadRewardedVideo(activity, adRequest, adCallback);
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // Built field for field like the rewarded request, so both paths send the same options.
        AdRequestBuilder adRequest = new AdRequestBuilder()
                .setAdCode(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setAutoCache(adConfig.isAutoCache())
                .setAutoBackup(adConfig.isAutoBackup());
        VideoAdCallback adCallback = new VideoAdCallback() {
            @Override
            public void onResponse(boolean isSuccess, String adType) {
                if (callback != null) {
                    callback.onResponse(isSuccess, adType);
                }
            }

            @Override
            public void onVideoShow(String adType) {
                if (callback != null) {
                    callback.onVideoShow(adType);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        AdLauncher.loadFullScreenVideo(activity, adRequest, adCallback);
    }

    /**
     * 加载视频, 默认使用普通奖励视频广告
     */
    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Precedence is mix, then fullscreen, then rewarded. For example, a config with both the
        // mix and fullscreen flags set takes the mix path, and one with neither set takes the
        // rewarded path.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // The invalid check guards both dialog branches below.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        VideoAdCallback adCallback = new VideoAdCallback() {
            @Override
            public void onResponse(boolean isSuccess, String adType) {
                if (callback != null) {
                    callback.onResponse(isSuccess, adType);
                }
            }

            @Override
            public void onVideoShow(String adType) {
                if (callback != null) {
                    callback.onVideoShow(adType);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Only dialogType 1 uses the pre-description, number and unit fields. Any other value,
        // including 0, uses the two text fields.
        if (adConfig.getDialogType() == 1) {
            AdLauncher.loadVideoWithPreDesc(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), adCallback);
        } else {
            AdLauncher.loadVideoWithText(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getText1(), adConfig.getText2(), adCallback);
        }
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup viewGroup, String adCode, QfqFeedCallback callback) {
        // Passes a width and height of 0 to the sized overload.
        loadNativeFeed(activity, adType, viewGroup, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup viewGroup, int width, int height, String adCode, QfqFeedCallback callback) {
        AdLauncher.loadSizedFeed(activity, adType, viewGroup, width, height, adCode, callback);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback) {
        // Dismiss and error both end in onFinish, so the caller cannot tell them apart. Clicks are
        // not forwarded.
        SplashAdLoader.SplashAdCallback splashAdCallback = new SplashAdLoader.SplashAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(int errorId, String msg) {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        // The fourth argument is always true on this path.
        AdLauncher.loadInteractionAdInternal(activity, adType, adCode, true, splashAdCallback);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String adCode, QfqCpuAdCallback callback) {
        AdLauncher.loadCpuAd(activity, viewGroup, adCode, callback);
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // Sets a container instead of the vertical flag used by the video requests.
        AdRequestBuilder adRequest = new AdRequestBuilder()
                .setAdCode(adConfig.getAdCode())
                .setContainer(adConfig.getContainer())
                .setAutoCache(adConfig.isAutoCache())
                .setAutoBackup(adConfig.isAutoBackup());
        // The caller's callback is handed to the launcher as is, with no null-checking adapter, so
        // null handling here depends on loadFullInteraction.
        AdLauncher.loadFullInteraction(activity, adRequest, callback);
    }
}
