/*
 * Turns each AdRequest into a call on an ad loader or launcher and translates that loader's events
 * into the caller's callback types. Most methods follow the same path. They return early when the
 * request's activity is gone, or when a view ad has no container. They build an AdSlotConfig with
 * the placement as ad code and the device id as user id, pick a creator from AdsSdk.getManager()
 * by a cache flag, and show the result with an adapter listener. The only instance state is the
 * banner loader map, which loadBannerAd shares with the ON_DESTROY observers it registers. The
 * reward, fullscreen and feed loaders call themselves again on error when the request allows a
 * retry.
 */
package pelvevia.sdk.impl.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.adsdk.client.core.bean.AdCacheInfo;
import com.adsdk.client.core.bean.AdSlotConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.splash.SplashManager;
import ad.launcher.AdLauncher;

import app.launch2.AdHelper;
import app.utils.ScreenUtils2;

import sdk.api.PelveVia;
import sdk.api.AppContext;
import sdk.api.PluginUtils;

import app.ads.callback.AdCallbacks;
import app.ads.callback.AdResultCallback;

import app.feedad.PopupModel;
import adrequest.AdRequest;

import lorveno.AdController;
import lorveno.AdLoader;
import lorveno.AdLoaderBase;
import lorveno.AdsSdk;
import lorveno.BannerAdApi;
import lorveno.FullInteractionAdLoader;
import lorveno.RewardVideoAd;
import lorveno.SplashAdLoader;
import lorveno.VideoAdLoader;

import app.feedad.BaseDownloadAdListener;
import app.feedad.BaseVideoAdListener;

import callback.SdkInitListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 广告插件实现：按请求加载信息流、原生、开屏、激励视频、全屏视频、混合视频、全屏互动、
 * Banner、弹窗等广告，并把结果回调给调用方。
 */
public class AdSlotLoader implements PelveVia {

    /**
     * Holds the simple name of the runtime class, so a subclass gets its own name here.
     */
    private final String tag = getClass().getSimpleName();

    // Banner 加载器缓存，键为请求对象的 hashCode
    private Map<String, BannerAdApi> bannerLoaders;

    /**
     * The map starts empty for each instance. Only cacheable banner requests add to it, and an
     * entry leaves it when its activity reaches ON_DESTROY.
     */
    public AdSlotLoader() {
        bannerLoaders = new HashMap<>();
    }

    /**
     * Gives no callback. A gone activity ends the call silently; otherwise the placement and
     * preload flag go to AdLauncher.preloadAd.
     */
    @Override
    public void loadPodAd(AdRequest adRequest) {
        if (adRequest.isActivityGone()) {
            return;
        }
        String message = "loadPodAd:" + adRequest.getPlacement();
        AdLauncher.preloadAd(adRequest.getActivity(), adRequest.getPlacement(), adRequest.isPreload());
    }

    /**
     * Asks PluginUtils for the name, passing this instance.
     */
    @Override
    public String getName() {
        return PluginUtils.getName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Shows a banner in the request's container, reusing a cached loader when the request is
     * cacheable. Both early exits report code 404 through onError and never create a loader.
     */
    @Override
    public void loadBannerAd(AdRequest adRequest, AdCallbacks.BannerCallback callback) {
        ViewGroup container = adRequest.getContainer();
        if (adRequest.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        String message = "loadBannerAd:" + adRequest.getPlacement();
        // Asks for the full screen width and a height of 0. The builder is only built where a new
        // loader is created, so a cache hit never calls build().
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adRequest.getPlacement())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(adRequest.getActivity()), 0)
                .userId(AdHelper.getDeviceId());

        // 是否优先使用缓存
        BannerAdApi bannerAdLoader = null;
        // Becomes true only when this call created a loader. Only then is a destroy observer
        // attached, so reusing a cached loader does not stack another observer on the activity.
        boolean isLoad = false;
        if (adRequest.isCacheable()) {
            // The key is the request's hashCode as text. A hit needs the same request object
            // again, or one whose hashCode is equal.
            String adCodeIdHashKey = String.valueOf(adRequest.hashCode());
            if (bannerLoaders.containsKey(adCodeIdHashKey)) {
                bannerAdLoader = bannerLoaders.get(adCodeIdHashKey);
                // On a hit the stored loader is destroyed, then shown again below with a fresh
                // listener. It stays in the map, and isLoad stays false.
                bannerAdLoader.destroy();
            } else {
                AdSlotConfig slotConfig = builder.build();
                // The new loader is stored only when creation returned non-null. A null one falls
                // through to the 404 check below.
                bannerAdLoader = AdsSdk.getManager().createDrawAd(slotConfig, adRequest.getActivity());
                if (bannerAdLoader != null) {
                    bannerLoaders.put(adCodeIdHashKey, bannerAdLoader);
                    isLoad = true;
                }
            }
        } else {
            // A non-cacheable request gets a new loader on every call, and the map never holds it.
            // isLoad is set even if creation returned null, but the null check below returns
            // first.
            AdSlotConfig slotConfig = builder.build();
            bannerAdLoader = AdsSdk.getManager().createDrawAd(slotConfig, adRequest.getActivity());
            isLoad = true;
        }

        // Catches a null from creation in either branch before show is called.
        if (bannerAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // An effectively final copy so the anonymous destroy observer can reach the loader.
        BannerAdApi finalBannerAdLoader = bannerAdLoader;
        bannerAdLoader.show(adRequest.getContainer(), new BannerAdApi.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // A dismiss reaches the caller as onRewardArrived. The container is emptied only when
            // the request is dismissible.
            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    callback.onRewardArrived();
                }
                if (adRequest.isDismissible()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // Unlike onAdDismiss, a close always empties the container, whatever the dismissible
            // flag says.
            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                container.removeAllViews();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
        // Cleanup is tied only to a ComponentActivity's lifecycle. Any other Activity gets no
        // automatic destroy for the loader.
        if (isLoad) {
            if (adRequest.getActivity() instanceof ComponentActivity) {
                ComponentActivity activity = (ComponentActivity) adRequest.getActivity();
                activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The observer removes itself first, so it acts once. It then destroys the
                        // loader and drops one map entry holding that loader. For a non-cached
                        // loader the map holds no such value, so the removal changes nothing.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            if (finalBannerAdLoader != null) {
                                finalBannerAdLoader.destroy();
                            }
                            bannerLoaders.values().remove(finalBannerAdLoader);
                            String sizeMessage = "bannerAdLoaderMap size:" + bannerLoaders.size();
                        }
                    }
                });
            }
        }
        // attachView has an empty body in this class, so this call does nothing unless a subclass
        // overrides it.
        attachView(adRequest.getContainer());
    }

    /**
     * Hands type, container, dismissible flag, size and placement to AdLauncher.loadFeedInternal.
     * The adapter converts that launcher's callback into the caller's FeedAdListener.
     */
    @Override
    public void loadNativeFeed(AdRequest adRequest, AdCallbacks.FeedAdListener listener) {
        String message = "loadNativeFeed:" + adRequest.getPlacement();

        Activity activity = adRequest.getActivity();
        ViewGroup container = adRequest.getContainer();
        if (adRequest.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdLauncher.loadFeedInternal(activity, adRequest.getAdType(), container, adRequest.isDismissible(),
                adRequest.getWidth(), adRequest.getHeight(), adRequest.getPlacement(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    // The shown object must be a TTFeedAd, or the cast throws. The cast only runs
                    // when a listener exists. The caller first gets the interaction type and
                    // button text, then the raw object.
                    @Override
                    public <T> void onAdShow(T t) {
                        if (listener != null) {
                            TTNativeAd fd = (TTFeedAd) t;
                            listener.onAdShow(fd.getInteractionType(), fd.getButtonText());
                            listener.onAdShow(t);
                        }
                    }

                    // The show event without an argument is not forwarded. The caller learns of a
                    // show only from the typed overload above.
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }
                });
    }

    /**
     * Uses the ad unit id and count rather than the placement. Only errors and show events reach
     * the caller.
     */
    @Override
    public void loadCpuView(AdRequest adRequest, AdCallbacks.FeedCallback callback) {
        ViewGroup container = adRequest.getContainer();
        if (adRequest.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdLauncher.loadCpuAdView(adRequest.getActivity(), container, adRequest.getAdUnitId(), adRequest.getCount(),
                new QfqAdLoader.QfqCpuAdCallback() {

                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                });

        attachView(adRequest.getContainer());
    }

    /**
     * Hook called after banner, CPU and feed loads with their container; it does nothing here.
     */
    @Override
    public void attachView(View view) {
    }

    /**
     * With a null listener nothing is registered, but the splash still starts. The adapter is
     * added to the SplashManager instance before the static startSplash runs. It maps onResult to
     * the caller's onCode and onAdShow to the caller's onResult.
     */
    @Override
    public void initSplash(Context context, String appId, AdCallbacks.SdkInitCallback sdkInitListener) {
        if (sdkInitListener != null) {
            SplashManager.getInstance().addListener(new SdkInitListener() {
                @Override
                public void onResult(int code) {
                    sdkInitListener.onCode(code);
                }

                @Override
                public void onAdShow(String type, String sdkName, String event) {
                    sdkInitListener.onResult(type, sdkName, event);
                }
            });
        }
        SplashManager.startSplash(context, appId);
    }

    @Override
    public void loadSplash(AdRequest adRequest, AdCallbacks.InteractionCallback callback) {
        // Destroyed requests get the same three-call failure sequence as a load error: onError,
        // onVisibilityChanged(false), onResponse(false, null). Callers can rely on
        // onVisibilityChanged/onResponse as the terminal signal.
        if (adRequest.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onVisibilityChanged(false);
                callback.onResponse(false, null);
            }
            return;
        }
        // Passes slot type, placement and the cancelable flag to the launcher. The adapter turns
        // the launcher's events into the InteractionCallback sequences below.
        AdLauncher.loadInteractionAdInternal(
                adRequest.getActivity(),
                adRequest.getAdSlotType(),
                adRequest.getPlacement(),
                adRequest.isCancelable(),
                new SplashAdLoader.SplashAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    // A load error produces the same three-call failure sequence as a destroyed
                    // activity.
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                            callback.onVisibilityChanged(false);
                            callback.onResponse(false, null);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    // Dismiss is the success ending: visibility true, then response true with no
                    // payload.
                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onVisibilityChanged(true);
                            callback.onResponse(true, null);
                        }
                    }
                });
    }

    @Override
    public void loadRewardVideo(AdRequest adRequest, AdCallbacks.ActionListener listener) {
        // On early exit the response success flag mirrors AppContext.getInstance().isIgnoreAdOnDebug() instead of false.
        // When that flag is true, the caller proceeds as if it had been rewarded.
        if (adRequest.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCodeId = adRequest.getPlacement();
        String message = "loadRewardVideo:" + adRequest.getPlacement();
        // The size is fixed at 1080 by 1920, whatever the device. Orientation comes from
        // isVertical.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCodeId);
        AdSlotConfig checkCodeId = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(adRequest.isVertical() ?
                        AdSlotConfig.VIDEO_ORIENTATION_VERTICAL :
                        AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // 是否优先加载缓存
        RewardVideoAd rewardVideoAd = null;
        // Cache-first requests go through createRewardVideoWithParam; all others go through
        // createRewardVideoAd. Both use the same config.
        if (adRequest.isCacheFirst()) {
            rewardVideoAd = AdsSdk.getManager().createRewardVideoWithParam(checkCodeId, adRequest.getActivity());
        } else {
            rewardVideoAd = AdsSdk.getManager().createRewardVideoAd(checkCodeId, adRequest.getActivity());
        }

        // A null loader is answered with the same debug-flag fallback as the early exit.
        if (rewardVideoAd == null) {
            if (listener != null) {
                listener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls the base listener first, then forwards to the caller. Every call is
        // guarded against a null caller listener.
        BaseDownloadAdListener adListener = new BaseDownloadAdListener() {
            @Override
            public void onLoaded(String transaction) {
                super.onLoaded(transaction);
                if (listener != null) {
                    listener.onResponse(true, transaction);
                }
            }

            @Override
            public void onAdShow(String transaction) {
                super.onAdShow(transaction);
                if (listener != null) {
                    listener.onVideoShow(transaction);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            // A partial error is answered like a failure. The played duration and transaction id
            // are not passed on.
            @Override
            public void onPartialError(int currentDuration, String transactionId) {
                super.onPartialError(currentDuration, transactionId);
                if (listener != null) {
                    listener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // When canRetry allows, the request's listeners are cleared and the whole method runs
            // again with the same caller listener. This failed attempt then sends nothing further;
            // the new attempt reports instead.
            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (adRequest.canRetry()) {
                    adRequest.setListeners(null, null);
                    loadRewardVideo(adRequest, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };
        // One call both loads and shows. The preload flag is passed through to the loader.
        rewardVideoAd.showAd(adListener, adRequest.isPreload());
    }

    /**
     * Checks mix first, then fullscreen, and falls back to reward. A request flagged both mix and
     * fullscreen therefore takes the mix path.
     */
    @Override
    public void loadVideo(AdRequest adRequest, AdCallbacks.ActionListener actionListener) {
        if (adRequest.isMix()) {
            loadMixVideo(adRequest, actionListener);
        } else if (adRequest.isFullScreen()) {
            loadFullscreenVideo(adRequest, actionListener);
        } else {
            loadRewardVideo(adRequest, actionListener);
        }
    }

    /**
     * Follows the reward path's rules: early exits and final failures answer with
     * isIgnoreAdOnDebug() rather than false.
     */
    @Override
    public void loadFullscreenVideo(AdRequest adRequest, AdCallbacks.ActionListener listener) {
        if (adRequest.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCodeId = adRequest.getPlacement();
        String message = "loadFullscreenVideo:" + adRequest.getPlacement();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCodeId);
        AdSlotConfig checkCodeId = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(adRequest.isVertical() ?
                        AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // 是否优先缓存加载
        VideoAdLoader videoAdLoader;
        // Cache-first requests use createBannerExpressAd and others createFullScreenAd. Both
        // return a VideoAdLoader.
        if (adRequest.isCacheFirst()) {
            videoAdLoader = AdsSdk.getManager().createBannerExpressAd(checkCodeId, adRequest.getActivity());
        } else {
            videoAdLoader = AdsSdk.getManager().createFullScreenAd(checkCodeId, adRequest.getActivity());
        }
        if (videoAdLoader == null) {
            if (listener != null) {
                listener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        BaseVideoAdListener adListener = new BaseVideoAdListener() {
            @Override
            public void onLoaded(String transaction) {
                super.onLoaded(transaction);
                if (listener != null) {
                    listener.onResponse(true, transaction);
                }
            }

            @Override
            public void onAdShow(String transaction) {
                super.onAdShow(transaction);
                if (listener != null) {
                    listener.onVideoShow(transaction);
                }
            }

            // A click on the video bar is forwarded as its own event; it does not end the flow.
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            // markRetried runs before the method calls itself again, so the request records this
            // attempt before the next load starts.
            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (adRequest.canRetry()) {
                    adRequest.markRetried();
                    loadFullscreenVideo(adRequest, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };
        videoAdLoader.showAd(adListener, adRequest.isPreload());
    }

    /**
     * Shows a feed ad in the container. Its ad code falls back to the activity's class name when
     * no placement is set.
     */
    @Override
    public void loadFeed(AdRequest adRequest, AdCallbacks.FeedCallback listener) {
        Activity activity = adRequest.getActivity();
        ViewGroup container = adRequest.getContainer();
        if (adRequest.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // TextUtils.isEmpty covers both null and "". With no placement on a MainActivity, the ad
        // code becomes "MainActivity".
        String adCodeId = TextUtils.isEmpty(adRequest.getPlacement()) ? activity.getClass().getSimpleName() : adRequest.getPlacement();
        String message = "loadFeed:" + adCodeId;

        // Leaves a 76dp margin off the screen width. For instance, when 76dp comes to 228px on a
        // 1080px-wide screen, the accepted width is 852. Height stays 0.
        int screenWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76f);
        int screenHeight = 0;
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCodeId);
        AdSlotConfig checkCodeId = builder
                .adViewAcceptedSize(screenWidth, screenHeight)
                .userId(AdHelper.getDeviceId())
                .build();

        AdController controller = null;
        // Cache-first requests use createSplashAd and others createBannerAd. Both yield an
        // AdController shown the same way.
        if (adRequest.isCacheFirst()) {
            controller = AdsSdk.getManager().createSplashAd(checkCodeId, activity);
        } else {
            controller = AdsSdk.getManager().createBannerAd(checkCodeId, activity);
        }
        if (controller == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        AdController finalController = controller;
        // The preload flag goes to showAd as its third argument.
        controller.showAd(container, new AdController.AdListener2() {
            // When the request is dismissible, the container is cleared before the click is
            // forwarded.
            @Override
            public void onAdClicked() {
                if (adRequest.isDismissible()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            // A retry marks the request and reruns loadFeed into the same container. That run
            // registers its own destroy observer; the failed controller's observer stays attached
            // until ON_DESTROY.
            @Override
            public void onError(int errCode, String errMsg) {
                if (adRequest.canRetry()) {
                    adRequest.markRetried();
                    loadFeed(adRequest, listener);
                } else {
                    if (listener != null) {
                        listener.onError(errCode, errMsg);
                    }
                }
            }
        }, adRequest.isPreload());

        attachView(adRequest.getContainer());
        // Unlike the banner path, an observer is added on every call that reaches here on a
        // ComponentActivity, not only for newly created loaders.
        if (activity instanceof ComponentActivity) {
            ComponentActivity fragmentActivity = (ComponentActivity) activity;
            AdController finalController1 = finalController;
            fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer unregisters itself and destroys the controller once the
                    // activity is destroyed.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalController1.destroy();
                    }
                }
            });
        }
    }

    @Override
    public void loadFullInteraction(AdRequest adRequest, AdCallbacks.InteractionCallback listener) {
        if (adRequest.isActivityGone()) {
            if (listener != null) {
                // The failure sequence here is onError, then onResponse(false), then
                // onVisibilityChanged(false). Note this order differs from loadSplash, which calls
                // onVisibilityChanged before onResponse.
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false, null);
                listener.onVisibilityChanged(false);
            }
            return;
        }

        String adCodeId = adRequest.getPlacement();
        String message = "loadFullInteraction:" + adCodeId;

        // The size is fixed at 1080 by 1920. Unlike the video loaders, no orientation is set.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCodeId);
        // 指定广告尺寸
        AdSlotConfig checkCodeId = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();

        // A null from createExpressAd gets the same failure order as the destroyed case: onError,
        // onResponse(false), then onVisibilityChanged(false).
        FullInteractionAdLoader interactionLoader =
                AdsSdk.getManager().createExpressAd(checkCodeId, adRequest.getActivity());
        if (interactionLoader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false, null);
                listener.onVisibilityChanged(false);
            }
            return;
        }
        // showAd takes no container or preload flag here; only the listener is passed.
        interactionLoader.showAd(new FullInteractionAdLoader.FullInteractionListener() {
            @Override
            public void onAdShow(String transaction) {
                String showMessage = "loadFullInteraction onAdShow:" + adCodeId;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // A load or show error repeats that three-call failure order.
            @Override
            public void onError(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onError(errCode, errMsg);
                    listener.onResponse(false, null);
                    listener.onVisibilityChanged(false);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }

            // Close is the success ending: the response carries the close summary first, then
            // visibility turns true.
            @Override
            public void onAdClose(String summary) {
                if (listener != null) {
                    listener.onResponse(true, summary);
                    listener.onVisibilityChanged(true);
                }
            }
        });
    }

    /**
     * Returns early with the debug-flag fallback when the activity is gone or no loader is
     * created.
     */
    @Override
    public void loadMixVideo(AdRequest adRequest, AdCallbacks.ActionListener actionListener) {
        if (adRequest.isActivityGone()) {
            if (actionListener != null) {
                actionListener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String message = "loadMixVideo:" + adRequest.getPlacement();
        // The loader is chosen from the activity, placement and mix type through
        // createDownloadHandler.
        AdLoaderBase mixLoader = AdsSdk.getManager().createDownloadHandler(adRequest.getActivity(), adRequest.getPlacement(), adRequest.getMixType());
        if (mixLoader == null) {
            if (actionListener != null) {
                actionListener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        AdLoaderBase.MixVideoListener listener = new AdLoaderBase.MixVideoListener() {
            @Override
            public void onAdShow(String token) {
                if (actionListener != null) {
                    actionListener.onVideoShow(token);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (actionListener != null) {
                    actionListener.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (actionListener != null) {
                    actionListener.onAdVideoBarClick();
                }
            }

            // The success response carries the code id of the ad that was actually shown, read
            // from cacheInfo. A non-null listener therefore needs a non-null cacheInfo.
            @Override
            public void onAdClose(AdCacheInfo cacheInfo) {
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheInfo);
                if (actionListener != null) {
                    actionListener.onResponse(true, cacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Mix errors report a plain false, unlike the isIgnoreAdOnDebug() fallback used on
                // its early exits.
                if (actionListener != null) {
                    actionListener.onResponse(false, null);
                }
            }
        };
        // The autoShow flag is handed to the loader with the listener.
        mixLoader.startLoad(listener, adRequest.isAutoShow());
    }

    /**
     * A null, finishing or destroyed activity gets an empty message and no popup.
     */
    @Override
    public void loadPopWindow(Activity context, String adCode, PopupModel adInfo, AdResultCallback callback) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            if (callback != null) {
                callback.onMessage("");
            }
            return;
        }
        // adInfo must be non-null, since its type and string form are read here. The launcher's
        // result text goes to the caller unchanged.
        AdLauncher.loadPopWindow(context, adCode, adInfo.getType(), adInfo.toString(), (ac) -> {
            if (callback != null) {
                callback.onMessage(ac);
            }
        });
    }

    /**
     * Builds a JSON payload and opens the dialog through AdHelper.createAdProvider. Closing the
     * dialog counts as success.
     */
    @Override
    public void loadVideoWithDialog(AdRequest adRequest, AdCallbacks.ActionListener actionListener) {
        if (adRequest.isActivityGone()) {
            if (actionListener != null) {
                actionListener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String message = "loadVideoWithDialog:" + adRequest.getPlacement();
        // The mode picks the payload extras. Mode 1 adds a textInfo block with reward name, count
        // and extra id. Mode 2 adds text1 and text2 from the ad unit id and name. Any other mode
        // sends only adConfig and accountInfo.
        int dialogType = adRequest.getMode();
        JSONObject jsonObject = new JSONObject();
        JSONObject adConfig = new JSONObject();

        try {
            // The time field is always 3.
            adConfig.put("time", 3);
            adConfig.put("adType", adRequest.getAdTypeName());
            adConfig.put("adCode", adRequest.getPlacement());
            jsonObject.put("adConfig", adConfig);
            if (dialogType == 1) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("preDesc", adRequest.getRewardName());
                jsonObject1.put("number", adRequest.getCount());
                jsonObject1.put("unit", adRequest.getExtraId());
                jsonObject.put("textInfo", jsonObject1);
            } else if (dialogType == 2) {
                jsonObject.put("text1", adRequest.getAdUnitId());
                jsonObject.put("text2", adRequest.getAdUnitName());
            }

            final JSONObject accountInfo = new JSONObject();
            // The balance is cut to an int. accountDesc shows it and balance/10000 to one decimal;
            // a balance of 12345 gives "12345≈1.2元". Locale.ENGLISH keeps '.' as the decimal mark.
            int balance = (int) AppContext.getAccount().getBalance();
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, (balance / 10000f)));
            jsonObject.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdLoader dialog = AdHelper.createAdProvider();

        dialog.load(adRequest.getActivity(), dialogType, jsonObject.toString(), new AdLoader.AdLoadListener() {
            @Override
            public void onDialogClose() {
                dialog.release();
                if (actionListener != null) {
                    actionListener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                dialog.release();
                if (actionListener != null) {
                    actionListener.onResponse(AppContext.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }
}
