/*
 * Adapts the QfqAdLoader interface onto two layers: AdCacheUtil for preloading and readiness
 * checks, and AdDispatcher for loading and showing ads. Integer style codes select the ad kind,
 * and cacheAd and isAdCached use the same codes: 0 feed, 1 splash, 3 interaction, 4 video, 5
 * fullscreen, 6 native feed. Each AdConfig-based entry point first answers an invalid config with
 * onResponse(false, null). It then copies the config into an AdConfig2 and wraps the caller's
 * callback in a listener that forwards events only when that callback is non-null.
 * loadVideo(AdConfig, ...) chooses between the mix, fullscreen and rewarded paths.
 */
package sdk.ad.impl.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.adsdk.core.data.bean.AdCacheConfig;

import videocallback.AdRequest;
import videocallback.HttpClient2;
import videocallback.TextDialogVideoCallback;

import adlistener.AdEventRegistrar;
import adlistener.AdSdkFacade;
import adlistener.InterstitialAd;

import ads.AdApiBase;
import app.ads2.AdConfig2;
import ads.AdHub;
import app.ads2.CallbackUtil;
import app.ads2.VideoCallback;

import app.util7.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import sdk.ad.impl.manager.AdDispatcher;

/**
 * Its only field is the final TAG, so one instance can serve any number of calls without shared
 * mutable state.
 */
public class AdLoaderImpl implements QfqAdLoader {
    private final String TAG = getClass().getSimpleName();

    @Override
    public void cacheAd(Activity activity, int style, String adPosId) {
        // Every Throwable from the cache layer is caught here, so a failed preload never reaches
        // the caller. A style with no case, such as 2, does nothing.
        try {
            switch (style) {
                case 0:
                    AdCacheUtil.loadFeedAdDefault(activity, adPosId);
                    break;
                case 1:
                    AdCacheUtil.loadSplashAdDefault(activity, adPosId);
                    break;
                case 3:
                    AdCacheUtil.loadInteractionAdDefault(activity, adPosId);
                    break;
                case 4:
                    AdCacheUtil.preloadVideoAd(activity, adPosId);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeedAdDefault(activity,adPosId);
                    break;
                case 5:// 全屏广告
                    AdCacheUtil.loadFullscreenAdDefault(activity, adPosId);
                    break;
            }
        } catch (Throwable e) {
            String msg = "cacheAd error:" + e;
        }
    }

    /**
     * Unlike cacheAd, this method does not catch exceptions, so they propagate to the caller.
     * adPosId2 is the full-screen id and adPosId1 is the reward id.
     */
    @Override
    public void cacheMixVideo(Activity activity, String adPosId1, String adPosId2) {
        AdCacheUtil.loadFullscreenAdDefault(activity, adPosId2);//cache full screen video first
        AdCacheUtil.preloadVideoAd(activity, adPosId1);//cache reward video
    }

    @Override
    public boolean isAdCached(Activity activity, int style, String adPosId) {
        // Style 6 is answered by isFeedCached rather than a ready check like style 0. An unlisted
        // style or any thrown error ends at the false below.
        try {
            switch (style) {
                case 4:
                    return AdCacheUtil.isVideoReady(activity, adPosId);
                case 0:
                    return AdCacheUtil.isFeedReady(activity, adPosId);
                case 1:
                    return AdCacheUtil.isSplashReady(activity, adPosId);
                case 3:
                    return AdCacheUtil.isInteractionReady(activity, adPosId);
                case 5:
                    return AdCacheUtil.canShowFullscreen(activity, adPosId);
                case 6:
                    return AdCacheUtil.isFeedCached(activity, adPosId);
            }
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
        }

        return false;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup parent, String adPosId) {
        // Passes a null callback, so show and error events reach only the AdHub base handling
        // inside the four-argument overload.
        loadFeed(activity, parent, adPosId, null);
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        // An invalid config ends the request at once: the callback gets onResponse(false, null),
        // and no AdConfig2 is built.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // getAdCode feeds setAppName, isAutoCache feeds setEnabled and isAutoBackup feeds
        // setPreload. The video paths also pass orientation, while the interaction path passes the
        // container instead.
        AdConfig2 adConfig2 = new AdConfig2()
                .setAppName(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setEnabled(adConfig.isAutoCache())
                .setPreload(adConfig.isAutoBackup());

        // The anonymous VideoCallback only relays events. Each event is dropped when callback is
        // null, so a caller may pass null and ignore the outcome.
        AdDispatcher.loadFullScreenVideo(activity, adConfig2, new VideoCallback() {
            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    callback.onResponse(success, adCode);
                }
            }
        });
    }

    @Override
    public void loadInteraction(Activity activity, int style, String adPosId, final QfqAdLoader.QfqInteractionCallback listener) {
        // Style and the true flag go straight to AdDispatcher. An error and a dismissal both end
        // in listener.onFinish(), so the caller cannot tell them apart; clicks produce no call.
        AdDispatcher.loadInteractionAd(activity, style, adPosId, true, new AdEventRegistrar.AdEventListener() {
            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, final IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdConfig2 adConfig2 = new AdConfig2()
                .setAppName(adConfig.getAdCode())
                .setContainer(adConfig.getContainer())
                .setEnabled(adConfig.isAutoCache())
                .setPreload(adConfig.isAutoBackup());

        // Unlike the video paths, the caller's callback is passed through unwrapped, and this
        // method does no null check on it.
        AdDispatcher.loadFullInteractionAd(activity, adConfig2, callback);
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String msg = "loadMixVideo:" + adConfig.getAdCode();

        // The interstitial is created from two codes, getAdCode and getAdCode2. A null result is
        // reported as onResponse(false, null), and nothing is shown.
        InterstitialAd interstitialAd = AdSdkFacade.getSplashAd().createInterstitial(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        if (interstitialAd == null) {
            if(callback != null) {
                callback.onResponse(false,null);
            }
            return;
        }

        // Maps interstitial events onto IVideoCallback: show goes to onVideoShow, skip to
        // onVideoSkip, click to onAdVideoBarClick, error to a failed response and close to a
        // successful one.
        InterstitialAd.InterstitialListener listener = new InterstitialAd.InterstitialListener() {

            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onAdClose(AdCacheConfig adCacheConfig) {
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheConfig);
                if (callback != null) {
                    // Success carries the code of the ad actually shown, taken from the close
                    // event's config rather than the requested code. This dereferences
                    // adCacheConfig, so the close event must supply a non-null one.
                    callback.onResponse(true, adCacheConfig.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String msg1) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        };
        // isAutoCache is passed along with the listener. The caller hears nothing further until
        // one of the listener's methods fires.
        interstitialAd.showInterstitial(listener, adConfig.isAutoCache());
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup parent, String adPosId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Container, position id and callback pass straight through without checks.
        AdDispatcher.loadCpuAd(activity, parent, adPosId, callback);
    }


    @Override
    public void loadNativeFeed(Activity activity, int style, ViewGroup parent, String adPosId, QfqFeedCallback callback) {
        // Zero width and height go to the sized overload, which forwards them unchanged to
        // AdDispatcher.loadFeedAdWithSize.
        loadNativeFeed(activity, style, parent, 0, 0, adPosId, callback);
    }

    /**
     * Uses the same validity check, config mapping and relay as loadFullscreenVideo; only the
     * AdDispatcher entry point differs.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdConfig2 adConfig2 = new AdConfig2()
                .setAppName(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setEnabled(adConfig.isAutoCache())
                .setPreload(adConfig.isAutoBackup());

        AdDispatcher.loadRewardedVideo(activity, adConfig2, new VideoCallback() {
            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    callback.onResponse(success, adCode);
                }
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup parent, String adPosId, QfqAdLoader.QfqSplashGoCallback callback) {
        AdDispatcher.loadSplashAd(activity, parent, adPosId, callback);
    }

    @Override
    public void loadVideo(Activity activity, int style,String adPosId, QfqAdLoader.QfqVideoCallback callback) {
        // The QfqVideoCallback is handed to loadAdByType inside a new AdRequest rather than
        // directly.
        AdDispatcher.loadAdByType(activity, style, adPosId, new AdRequest(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int style, String adPosId, String adCode, int day, String adCode1, final QfqVideoCallback callback) {
        // day and both codes go through as given, and the callback is wrapped in HttpClient2.
        AdDispatcher.loadVideoWithDialog(activity, style, adPosId, adCode, day, adCode1, new HttpClient2(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int style, String adPosId, String text1, String text2, QfqVideoCallback callback) {
        // This overload passes text1 and text2 to loadRewardDialogText, and the callback is
        // wrapped in TextDialogVideoCallback.
        AdDispatcher.loadRewardDialogText(activity, style, adPosId, text1, text2, new TextDialogVideoCallback(callback));
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String code, QfqFeedCallback callback) {
        // Each AdHub override calls super first, so the base handling runs before the caller hears
        // of a show or an error.
        AdDispatcher.loadFeedAdForGroup(activity, viewGroup, code, new AdHub() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (callback != null) {
                    callback.onAdError(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int style, ViewGroup parent, int width, int height, String adPosId, QfqFeedCallback callback) {
        AdDispatcher.loadFeedAdWithSize(activity,
                style, parent, width, height, adPosId, callback);
    }

    @Override
    public void loadVideo(Activity activity, int style,String adPosId, final QfqVideoCallback2 callback2) {
        // In this adapter a skip calls CallbackUtil.registerCallback(this) instead of notifying
        // callback2. onResponse passes only the success flag to onFinish and drops adId.
        AdDispatcher.loadAdByType(activity, style, adPosId, new AdApiBase() {
            @Override
            public void onVideoSkip() {
                CallbackUtil.registerCallback(this);
            }

            @Override
            public void onResponse(boolean success,String adId) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if(adConfig.isInvalid()) {
            if(callback != null) {
                callback.onResponse(false,null);
            }
            return;
        }
        VideoCallback videoCallback = new VideoCallback() {
            @Override
            public void onVideoShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success,String adId) {
                if (callback != null) {
                    callback.onResponse(success, adId);
                }
            }
        };
        // A dialogType of 1 picks the preDesc/number/unit dialog. Any other value, including 0,
        // picks the two-text dialog built from getText1 and getText2.
        if(adConfig.getDialogType() == 1) {
            AdDispatcher.loadVideoWithDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), videoCallback);
        }else {
            AdDispatcher.loadRewardDialogText(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getText1(),
                    adConfig.getText2(), videoCallback);
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int style, String code, QfqFeedCallback callback) {
        // Builds the same AdHub relay as loadFeed(activity, viewGroup, code, callback): base
        // handling first, then the non-null callback.
        AdDispatcher.loadFeedAdForGroup(activity, viewGroup, code, new AdHub() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (callback != null) {
                    callback.onAdError(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Order matters here. The mix check runs before the fullscreen check, so a config with
        // both flags set takes the mix path, and a config with neither falls through to rewarded
        // video. Each branch runs its own invalid-config check.
        if(adConfig.isLoadMixVideo()){
            loadMixVideo(adConfig, callback);
            return;
        }
        if(adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig,callback);
            return;
        }
        loadRewardedVideo(adConfig,callback);
    }


    /**
     * finishVideoCallback, notifyVideoFinished and dispatchVideoFinish have identical bodies: each
     * forwards success to onFinish when callback is non-null, and does nothing for a null
     * callback.
     */
    public static void finishVideoCallback(QfqVideoCallback callback, boolean success, String from) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    public static void notifyVideoFinished(QfqVideoCallback callback, boolean success, String from) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    public static void dispatchVideoFinish(QfqVideoCallback callback, boolean success, String from) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }
}
