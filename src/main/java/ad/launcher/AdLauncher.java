/*
 * Static entry points for requesting ads of several kinds: rewarded and full-screen video, popup
 * dialogs, interstitials, splash, native feed, banner and CPU content views. Most paths build an
 * AdSlotConfig from the ad code, a requested size and the device id, ask AdsSdk.getManager() for a
 * loader, and map that loader's callbacks onto the caller's listener. Several paths register a
 * lifecycle observer on a ComponentActivity so the loader is destroyed on ON_DESTROY. Popup
 * dialogs keep process-wide static maps of reusable loaders and pending callbacks. Video, feed and
 * interaction loads retry by calling themselves again with the same AdRequestBuilder while it
 * reports canRetry().
 */
package ad.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.adsdk.client.core.bean.AdSlotConfig;

import app.utils.ScreenUtils2;
import app.util.ScreenStatusChecker;

import app.user.UserViewModel;

import app.feedad.AdRequestBuilder;
import app.feedad.AdShowListener;
import feedad.FeedAdShowListener;
import app.feedad.NativeFeedBinder;
import app.feedad.NativeAdListener;
import app.feedad.OnActionCallback;
import app.feedad.PopupModel;
import feedad.SoundLevel;
import feedad.VideoAdListener;

import lorveno.AdController;
import lorveno.AdListenerHost;
import lorveno.AdLoader;
import lorveno.BannerAdApi;
import lorveno.FeedAdSource;
import lorveno.FullInteractionAdLoader;
import lorveno.RewardFlowLoader;
import lorveno.AdsSdk;
import lorveno.SplashAdLoader;
import lorveno.VideoAdLoader;
import lorveno.RewardVideoAd;

import app.launch2.AdHelper;

import ads2.AdManager2;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

public class AdLauncher {

    /**
     * Constant tag string; it is exposed through getTag().
     */
    private static final String TAG = "tdwm1";

    /**
     * Used as a set of Activity class names that already have a popup-cleanup lifecycle observer.
     * The values are always empty strings. An entry is removed when an instance of that class
     * reaches ON_DESTROY, so the next instance registers a fresh observer.
     */
    private static Map<String, String> observedActivities = new HashMap<>();
    /**
     * Popup loaders kept for reuse, keyed by Activity class name, "#" and ad code. Entries are
     * added only when an ad code is given, and are released and removed together when an Activity
     * of that class is destroyed.
     */
    private static Map<String, RewardFlowLoader> dialogMap = new HashMap<>();
    /**
     * Pending popup listeners, keyed by ad code concatenated with the JSON payload's hashCode.
     * Each entry is removed the first time a button click or a close event reaches it, so a
     * listener fires at most once.
     */
    private static Map<String, OnActionCallback> callbackMap = new HashMap<>();


    /**
     * 预加载广告
     * @param adCode
     * @param hasVideo 未使用，始终按 true 预加载
     */
    public static void preloadAd(Activity activity, String adCode, boolean hasVideo) {
        //预加载
        AdsSdk.getAdService().startActivityWithFlag(activity, adCode, true);
    }


    /**
     * adType 为 5 时加载全屏视频，否则加载激励视频
     *
     * @param activityContext
     * @param adType
     * @param adCode
     * @param listener  加载视频的回调，加载成功失败都走该回调
     */
    public static void loadVideoAd(Activity activityContext, int adType, String adCode,
            SoundLevel listener) {
        // Any adType other than 5 goes to the rewarded path. loadVideo then builds a request that
        // carries only the ad code.
        loadVideo(activityContext, adType == 5, adCode, listener);
    }


    /**
     * 不传广告code和回调，加载广告弹窗
     *
     * @param activityContext
     * @param popWindow       广告弹窗数据
     */
    public static void loadPopWindowDefault(Activity activityContext, PopupModel popWindow) {
        // With a null ad code no loader is stored in dialogMap and no lifecycle observer is added.
        // A fresh loader is created and released on close. With a null listener nothing goes into
        // callbackMap.
        loadPopWindowWithRequest(activityContext, null, popWindow, null);
    }

    /**
     * 按弹窗数据加载广告弹窗
     *
     * @param activityContext
     * @param adCode          广告code
     * @param popWindow       广告弹窗数据
     * @param listener        关闭广告弹窗后的回调
     */
    public static void loadPopWindowWithRequest(Activity activityContext, String adCode, PopupModel popWindow,
            OnActionCallback listener) {
        // popWindow must be non-null. Its toString() output is sent as the JSON payload, and that
        // string's hashCode also becomes part of the callbackMap key.
        loadPopWindow(activityContext, adCode,
                popWindow.getType(), popWindow.toString(), listener);
    }


    /**
     * 加载广告弹窗
     *
     * @param activityContext
     * @param adCode          广告code
     * @param popwindowType   广告弹窗类型
     * @param jsonResult      json广告弹窗数据
     * @param listener        关闭广告弹窗后的回调
     */
    public static void loadPopWindow(Activity activityContext, String adCode,
            int popwindowType, @NonNull String jsonResult, OnActionCallback listener) {
        // Declared final so the RewardFlowListener below can capture it and release it on close.
        final RewardFlowLoader rewardFlowLoader;
        // Reuse happens when a loader is stored under this Activity class and adCode. Otherwise a
        // fresh loader is created.
        if (!TextUtils.isEmpty(adCode) && dialogMap.containsKey(activityContext.getClass().getName() + "#" + adCode)) {
            rewardFlowLoader = dialogMap.get(activityContext.getClass().getName() + "#" + adCode);
        } else {
            // Either no ad code was given or no loader is stored yet for this Activity class and
            // code.
            rewardFlowLoader = AdHelper.createAdLoader();
        }
        if (!TextUtils.isEmpty(adCode)) {
            final String className = activityContext.getClass().getName();
            // The stored key is the class name, "#" and the code, e.g. "a.b.MainActivity#p1".
            // The ON_DESTROY cleanup below relies on this prefix.
            String dialogKey = className + "#" + adCode;
            // Only the first loader for a key is stored. A later call with the same key already
            // took that loader from the map above.
            if (!dialogMap.containsKey(dialogKey)) {
                dialogMap.put(dialogKey, rewardFlowLoader);
            }
            // Only ComponentActivity exposes a Lifecycle, so other Activity types get no observer
            // here. The class-name check keeps one observer per Activity class at a time, however
            // many ad codes it uses.
            if (!observedActivities.containsKey(className)
                    && activityContext instanceof ComponentActivity) {

                // Marked before the observer is added, so a second call for the same class does
                // not register another observer.
                observedActivities.put(className, "");
                ((ComponentActivity) activityContext).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Removing the observer and the class name lets a later instance of
                            // the same Activity class register its own cleanup.
                            source.getLifecycle().removeObserver(this);
                            observedActivities.remove(className);
                            // An explicit iterator is used so entries can be removed during the
                            // loop. Removing through the map while iterating would throw
                            // ConcurrentModificationException.
                            Iterator<Map.Entry<String, RewardFlowLoader>> iterator = dialogMap.entrySet()
                                    .iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, RewardFlowLoader> next = iterator.next();
                                // Prefix match: every loader whose key starts with this class name
                                // followed by "#" is released.
                                if (next.getKey()
                                        .startsWith(className + "#")) {
                                    next.getValue()
                                            .release();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // For example, ad code "p1" and a payload hash of 42 give "p142". A null ad code becomes
        // the text "null" through string concatenation.
        final String key = adCode + jsonResult.hashCode();
        // If a listener is already waiting under this key, the new listener is not stored. The
        // earlier listener receives the result instead.
        if (listener != null && !callbackMap.containsKey(key)) {
            callbackMap.put(key, listener);
        }
        // The anonymous listener captures key, so click and close events can only reach the
        // callback stored for this code and payload.
        rewardFlowLoader.startFlow(activityContext, popwindowType, jsonResult, new RewardFlowLoader.RewardFlowListener() {
            @Override
            public void onDialogButtonClick(String type, String adCode) {
                AdHelper.logEvent(type);
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key)
                            .onAction(TextUtils.isEmpty(adCode) ? "" : adCode);
                    // Removing the entry here means a close event that follows the click does not
                    // notify the listener a second time.
                    callbackMap.remove(key);
                }
            }

            @Override
            public void onDialogClose() {
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key)
                            .onAction("");
                    callbackMap.remove(key);
                }
                //如果加载广告弹窗时没有传入adCode，则每次关闭广告弹窗后释放弹窗
                if (TextUtils.isEmpty(adCode) && rewardFlowLoader != null) {
                    rewardFlowLoader.release();
                }
            }
        });
    }

    /**
     * 加载带文字的视频弹窗
     *
     * @param activityContext
     * @param adType          视频广告类型
     * @param adCode          广告code
     * @param accountnum      text1
     * @param accountDesc     text2
     * @param listener        关闭弹窗的回调监听
     */
    public static void loadVideoWithText(Activity activityContext, int adType, String adCode, String accountnum,
            String accountDesc, SoundLevel listener) {
        // Window type 2 sends text1/text2. The discount fields are passed as null and 0, so they
        // are left out of the JSON.
        loadVideoWithDialog(activityContext, 2, adType, adCode, null, 0,
                null, accountnum, accountDesc, listener);
    }

    /**
     * 加载带优惠信息的视频弹窗
     *
     * @param activityContext
     * @param adType          视频广告类型
     * @param adCode          广告code
     * @param preDesc         当前优惠
     * @param numberDesc      优惠额度
     * @param unit            优惠单位
     * @param listener        关闭弹窗的回调监听
     */
    public static void loadVideoWithPreDesc(Activity activityContext, int adType, String adCode, String preDesc,
            int numberDesc,
            String unit, SoundLevel listener) {
        // Window type 1 sends the textInfo block, and the two text fields are passed as null.
        loadVideoWithDialog(activityContext, 1, adType, adCode, preDesc, numberDesc,
                unit, null, null, listener);
    }


    /**
     * 加载视频弹窗
     *
     * @param activityContext
     * @param windowType      1 时带 textInfo，2 时带 text1/text2
     * @param adType          视频广告类型
     * @param adCode          广告code
     * @param preDesc         当前优惠
     * @param numberDesc      优惠额度
     * @param unit            优惠单位
     * @param accountnum      text1
     * @param accountDesc     text2
     * @param listener        关闭弹窗的回调监听
     */
    private static void loadVideoWithDialog(Activity activityContext, int windowType, int adType, String adCode,
            String preDesc, int numberDesc,
            String unit, String accountnum, String accountDesc, SoundLevel listener) {
        // With no Activity the listener is told of failure right away and nothing is loaded.
        if (activityContext == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // Builds a payload of the form {"adConfig":{"time","adType","adCode"}, then either
        // textInfo or text1/text2, then "accountInfo":{"accountDesc"}}.
        JsonObject object = new JsonObject();
        JsonObject objectAdConfig = new JsonObject();
        objectAdConfig.addProperty("time", 3);
        objectAdConfig.addProperty("adType", adType);
        objectAdConfig.addProperty("adCode", adCode);
        object.add("adConfig", objectAdConfig);
        // A windowType other than 1 or 2 adds neither textInfo nor text1/text2. Only adConfig and
        // accountInfo are sent.
        if (windowType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", numberDesc);
            textInfo.addProperty("unit", unit);
            object.add("textInfo", textInfo);
        }
        if (windowType == 2) {
            object.addProperty("text1", accountnum);
            object.addProperty("text2", accountDesc);
        }
        JsonObject accountInfo = new JsonObject();
        int coin = UserViewModel.getInstance()
                .getCoin();
        // Locale.ENGLISH keeps "." as the decimal separator. For example, coin 12345 gives 12345 /
        // 10000.0 = 1.2345, which %.1f formats as "12345≈1.2元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000.0f));
        object.add("accountInfo", accountInfo);
        // A new loader is created on every call and released in both terminal callbacks, so none
        // is kept between calls.
        AdLoader dialogLoader = AdHelper.createAdProvider();
        dialogLoader.load(activityContext, windowType, object.toString(), new AdLoader.AdLoadListener() {
            @Override
            public void onDialogClose() {
                // The loader is released before the listener runs, so the listener must not rely
                // on it.
                dialogLoader.release();
                if (listener != null) {
                    // A normal dialog close counts as success, with null data.
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                dialogLoader.release();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * 按广告code加载全屏视频
     *
     * @param activityContext
     * @param code       广告code
     * @param listener        加载视频的回调
     */
    public static void loadFullScreenVideoByCode(Activity activityContext, String code, SoundLevel listener) {
        // Only the ad code is set. The remaining request fields keep whatever AdRequestBuilder
        // starts with.
        AdRequestBuilder request = new AdRequestBuilder()
                .setAdCode(code);
        loadFullScreenVideo(activityContext, request, listener);
    }

    /**
     * 按广告code加载激励视频
     *
     * @param activityContext
     * @param code       广告code
     * @param listener        加载视频的回调
     */
    public static void loadRewardedVideoByCode(Activity activityContext, String code, SoundLevel listener) {
        // Same as the full-screen variant: only the ad code is set before the rewarded path runs.
        AdRequestBuilder request = new AdRequestBuilder()
                .setAdCode(code);
        loadRewardedVideo(activityContext, request, listener);
    }

    /**
     * @param activityContext
     * @param fullinteraction 是否全屏视频
     * @param savePathDir     广告code
     * @param listener        加载视频的回调
     */
    public static void loadVideo(Activity activityContext, boolean fullinteraction, String savePathDir,
            SoundLevel listener) {
        // savePathDir is forwarded as the ad code to whichever video path is chosen.
        if (fullinteraction) {
            loadFullScreenVideoByCode(activityContext, savePathDir, listener);
        } else {
            loadRewardedVideoByCode(activityContext, savePathDir, listener);
        }
    }

    /**
     * type 为 5 时加载全屏视频，否则加载激励视频
     *
     * @param activityContext
     * @param adRequest
     * @param listener
     */
    public static void loadVideoByType(Activity activityContext, AdRequestBuilder adRequest,
            SoundLevel listener) {
        // The request's own type picks the path: 5 is full screen, and any other value is
        // rewarded.
        if (adRequest.getType() == 5) {
            loadFullScreenVideo(activityContext, adRequest, listener);
        } else {
            loadRewardedVideo(activityContext, adRequest, listener);
        }
    }

    /**
     * 加载插屏广告
     *
     * @param activity
     * @param fromtype
     * @param accountnum    广告code
     * @param useinteracion true 表示通过 webview 加载，false 表示使用插屏广告加载路线
     */
    public static void loadInteractionAd(Activity activity, int fromtype, String accountnum,
            boolean useinteracion) {
        // Every callback in this listener is empty, so the caller gets no result or error from
        // either path.
        loadInteractionAdInternal(activity, fromtype, accountnum, useinteracion, new SplashAdLoader.SplashAdCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }



    /**
     * 加载全屏插屏广告
     *
     * @param activity
     * @param request
     * @param listener
     */
    public static void loadFullInteraction(Activity activity, AdRequestBuilder request,
            IAdCallback.IInteractionAdCallback listener) {
        // A missing Activity or request is reported through onResponse(false, null) and nothing is
        // created.
        if (activity == null || request == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = request.getAdCode();
        // Fixed 1080x1920 accepted size, with the device id from AdHelper as the user id.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();
        FullInteractionAdLoader ad = AdsSdk.getManager().createExpressAd(adSlotConfig, activity);
        // A null loader from the manager counts as a load failure.
        if (ad == null) {
            //load error
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        FullInteractionAdLoader.FullInteractionListener fullInteractionListener = new FullInteractionAdLoader.FullInteractionListener() {
            @Override
            public void onAdShow(String customData) {
                if (listener != null) {
                    listener.onAdShow(customData);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // Close is the success path and carries customData. Errors map to onResponse(false,
            // null). Show, click and skip are passed through as they are.
            @Override
            public void onAdClose(String customData) {
                if (listener != null) {
                    listener.onResponse(true, customData);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }
        };
        // The request's extra value goes to the loader together with the listener.
        ad.show(fullInteractionListener,request.getExtra());
    }

    /**
     * Returns the live static map itself, not a copy, so callers can change popup state. The raw
     * Map type loses the generic types.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Returns the shared loader map itself, so releasing or removing entries through it affects
     * later popup reuse.
     */
    public static Map getDialogMap() {
        return dialogMap;
    }

    /**
     * Returns the shared pending-callback map itself, so changes through it affect which listener
     * a popup reaches.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Returns the constant tag string.
     */
    public static String getTag() {
        return TAG;
    }


    public static void loadSplashAd(Activity activity, ViewGroup viewGroup, String adCode,
            QfqAdLoader.QfqSplashGoCallback qfqSplashGoCallback) {
        // The splash slot uses a fixed 1080x1920 accepted size and, unlike the video paths, sets
        // no user id.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)//开屏广告
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The splash ad comes from createInterstitialAd. A null result is reported through onError
        // and nothing is shown.
        AdListenerHost ad = AdsSdk.getManager().createInterstitialAd(adSlotConfig, activity);
        // qfqSplashGoCallback may be null: each call into it below checks first.
        if (ad==null){
            if (qfqSplashGoCallback != null)
                qfqSplashGoCallback.onError();
            return;
        }
        ad.show(viewGroup, new AdListenerHost.AdCallback() {
            @Override
            public void onAdShow(String code, String ecpm) {
                // 回传的是请求时的广告code
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onAdShow(adCode, ecpm);
                }
            }

            @Override
            public void onAdClicked() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClick();
                }
            }

            @Override
            public void onAdClose() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
            }

            // Timeout and skip are both reported as onClose, so the caller sees the same end as a
            // normal close. Only SDK errors reach onError.
            @Override
            public void onTimeout() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onError();
                }
            }

            @Override
            public void onSkip() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
            }
        });
        // The observer is added after show() and destroys this ad when the Activity is destroyed.
        // Each call adds its own observer.
        if (activity instanceof ComponentActivity) {
            //监听生命周期，回收
            ((ComponentActivity) activity).getLifecycle()
                    .addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle()
                                        .removeObserver(this);
                                ad.destroy();
                            }
                        }
                    });
        }
    }


    /**
     * 广告加载（信息流），宽度使用屏幕宽度计算
     *
     * @param activity
     * @param type     原生样式
     * @param adGroup  负责承载广告的容器
     * @param adCode   广告code
     * @param listener 广告加载成功，广告view返回的回调接口
     */
    public static void loadNativeFeed(Activity activity, int type, ViewGroup adGroup, boolean hiddenWhenClose,
            String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // Width and height of 0 make loadFeedInternal derive both from the screen. The container
        // is cleared on click only when hiddenWhenClose is true.
        loadFeedInternal(activity, type, adGroup, hiddenWhenClose, 0, 0, adCode, listener);
    }



    /**
     * 指定广告高度加载信息流广告
     *
     * @param activity
     * @param type             原生样式
     * @param adGroup          负责承载广告的容器
     * @param hiddenWhenClose  点击广告之后是否要清空组件：adGroup
     * @param adHeight         广告view的高度
     * @param adCode           广告code
     * @param qfqFeedCallback  广告加载成功，广告view返回的回调接口
     */
    public static void loadFeedWithHeightAndFlag(Activity activity,
                                                 int type, ViewGroup adGroup, boolean hiddenWhenClose,
                                                 int adHeight, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Width 0 means screen-derived width. A height of 0 or less falls back to half of that
        // width.
        loadFeedInternal(activity, type, adGroup, hiddenWhenClose, 0, adHeight, adCode, qfqFeedCallback);
    }

    /**
     * 指定广告高度加载信息流广告，广告点击后清空容器，广告宽度使用屏幕宽度计算
     *
     * @param activity
     * @param type     原生样式
     * @param adGroup  负责承载广告的容器
     * @param adHeight 广告view的高度
     * @param adCode   广告code
     * @param listener 广告加载成功，广告view返回的回调接口
     */
    public static void loadFeedWithHeight(Activity activity, int type, ViewGroup adGroup, int adHeight, String adCode,
            QfqAdLoader.QfqFeedCallback listener) {
        // hiddenWhenClose is fixed to true through loadSizedFeed.
        loadSizedFeed(activity, type, adGroup, 0, adHeight, adCode, listener);
    }


    /**
     * 指定广告宽高加载信息流广告，点击后清空容器
     *
     * @param activity
     * @param type       原生样式
     * @param adGroup    负责承载广告的容器
     * @param adWidth    广告view的宽度
     * @param adHeight   广告view的高度
     * @param adCode     广告code
     * @param qfqFeedCallback    广告加载成功，广告view返回的回调接口
     */
    public static void loadSizedFeed(Activity activity, int type, ViewGroup adGroup, int adWidth,
                                     int adHeight, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Always clears the container when the ad is clicked.
        loadFeedInternal(activity, type, adGroup, true, adWidth, adHeight, adCode, qfqFeedCallback);
    }

    /**
     * 加载信息流广告，广告点击后清空容器，广告宽高使用屏幕宽度计算
     *
     * @param activity
     * @param type     原生样式
     * @param adGroup  负责承载广告的容器
     * @param adCode   广告code
     * @param listener 广告加载成功，广告view返回的回调接口
     */
    public static void loadDefaultFeed(Activity activity, int type, ViewGroup adGroup, String adCode,
            QfqAdLoader.QfqFeedCallback listener) {
        // Both sizes are 0, so both are derived from the screen width.
        loadSizedFeed(activity, type, adGroup, 0, 0, adCode, listener);
    }

    /**
     * Sizes the slot, creates a feed loader and, when an ad arrives, binds it into adGroup through
     * NativeFeedBinder. Width and height values of 0 or less mean "derive from the screen".
     */
    public static void loadFeedInternal(Activity activity, int type, ViewGroup adGroup, boolean hiddenWhenClose,
            int adWidth, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // A null or finishing Activity returns silently, and the listener is not called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // 未指定宽高时：宽度为屏幕宽度减 76dp，高度为宽度的一半
        int deviceWidth = adWidth > 0 ? adWidth : ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
        // For example, a 1080 px screen and 228 px for 76dp give width 852 and height 426 when
        // neither size is given.
        int deviceHeight = adHeight > 0 ? adHeight : deviceWidth / 2;

        // An empty ad code falls back to the Activity's simple class name, such as "MainActivity",
        // as the slot code.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(TextUtils.isEmpty(adCode) ? activity.getClass()
                        .getSimpleName() : adCode)//信息流
                .adViewAcceptedSize(deviceWidth, deviceHeight)
                .userId(AdHelper.getDeviceId())
                .build();
        FeedAdSource adLoader = AdsSdk.getManager().createFeedAd(adSlotConfig, activity);
        // A missing loader is reported as error 404 with the message "no adloader".
        if (adLoader == null) {
            if (listener != null) {
                listener.onAdError(404, "no adloader");
            }
            return;
        }
        adLoader.load(new FeedAdSource.FeedAdCallback() {
            @Override
            public <T> void onAdShow(T ad) {
                // The container is made visible before binding, since an earlier state may have
                // hidden it.
                if (adGroup.getVisibility() != View.VISIBLE) {
                    adGroup.setVisibility(View.VISIBLE);
                }
                // The delivered ad is cast to TTFeedAd, so any other type throws
                // ClassCastException here.
                NativeFeedBinder.bindAd(activity, type, adGroup, (TTFeedAd) ad, adLoader, listener);
                AdManager2.addAdViewToGroup(adGroup);
                if (listener != null) {
                    listener.onAdShow();
                }
                // A QfqNativeFeedCallback receives onAdShow() first and then onAdShow(ad) with the
                // raw ad object.
                if (listener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) listener).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // The click empties the container when hiddenWhenClose is set. The container's
                // visibility is not changed.
                if (hiddenWhenClose) {
                    adGroup.removeAllViews();
                }
                // Only a NativeAdListener hears about clicks. Other callbacks get no click notice.
                if (listener instanceof NativeAdListener) {
                    ((NativeAdListener) listener).onClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }
        });
        // Runs right after load is requested, before any callback has delivered an ad.
        ScreenStatusChecker.resetView(adGroup);
    }

    /**
     * 加载广告信息流广告
     *
     * @param activity
     * @param adGroup         负责承载广告的容器
     * @param adCode          广告code
     * @param feedAdListener  广告加载成功，广告view返回的回调接口
     */
    public static void loadFeedAd(Activity activity, ViewGroup adGroup, String adCode,
            AdShowListener feedAdListener) {
        // 使用信息流加载器
        AdRequestBuilder request = new AdRequestBuilder()
                .setContainer(adGroup);
        // The container and ad code are set on a fresh request, and loadFeed handles loading and
        // retry.
        loadFeed(activity, request.setAdCode(adCode), feedAdListener);
    }

    /**
     * 加载广告信息流广告
     *
     * @param activity
     * @param adRequest         负责承载广告的容器,需配合显示/隐藏广告容器：{@link ScreenStatusChecker#resetView(ViewGroup)}
     */
    public static void loadFeed(Activity activity, AdRequestBuilder adRequest,
            AdShowListener feedAdListener) {
        // A null request or container returns without notifying feedAdListener.
        ViewGroup adGroup = adRequest == null ? null : adRequest.getContainer();
        if (activity == null || activity.isFinishing() || adGroup == null) {
            return;
        }

        String adCode = adRequest.getAdCode();
        // 宽度为屏幕宽度减 76dp，高度不限
        int deviceWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
        // Height 0 is passed as the accepted height, while the width follows the screen minus
        // 76dp.
        int deviceHeight = 0;

        String tagId = TextUtils.isEmpty(adCode) ? activity.getClass()
                .getSimpleName() : adCode;
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(tagId)//信息流
                .adViewAcceptedSize(deviceWidth, deviceHeight)
                .userId(AdHelper.getDeviceId())
                .build();

        AdController adLoader;
        // isPreload picks createSplashAd, otherwise createBannerAd. Both return an AdController
        // that is shown into adGroup.
        if (adRequest.isPreload()) {
            adLoader = AdsSdk.getManager()
                    .createSplashAd(adSlotConfig, activity);
        } else {
            adLoader = AdsSdk.getManager()
                    .createBannerAd(adSlotConfig, activity);
        }

        // FeedAdShowListener forwards to feedAdListener. The overrides add clear-on-click and
        // retry.
        FeedAdShowListener feedCallback = new FeedAdShowListener(feedAdListener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (adRequest.shouldClearOnClick()) {
                    adGroup.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A retry re-enters loadFeed with the same request object, so canRetry/onRetry on
                // that object decide how many attempts run. Each attempt creates a new loader and
                // observer.
                if (adRequest.canRetry()) {
                    adRequest.onRetry();
                    loadFeed(activity, adRequest, feedAdListener);
                } else {
                    super.onError(code, message);
                }
            }
        };
        if (adLoader == null) {
            // Routing a missing loader through feedCallback means this case also goes through the
            // retry logic before the listener sees the error.
            feedCallback.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The loader shows directly into adGroup, with the request's extra value.
        adLoader.showAd(adGroup, feedCallback, adRequest.getExtra());
        ScreenStatusChecker.resetView(adGroup);
        // The loader created by this attempt is destroyed when the Activity is destroyed.
        if (activity instanceof ComponentActivity) {
            //监听生命周期，回收
            ((ComponentActivity) activity).getLifecycle()
                    .addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle()
                                        .removeObserver(this);
                                adLoader.destroy();
                            }
                        }
                    });
        }
    }


    public static void loadInteractionAdWithType(Activity activityContext, int iinteractiontype,
            AdRequestBuilder adRequest,
            SplashAdLoader.SplashAdCallback listener) {
        // adRequest is read with no null check, so a null request throws here.
        String adCode = adRequest.getAdCode();

        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .interactionType(iinteractiontype)
                .build();
        SplashAdLoader splashAdLoader = null;
        // isPreload picks createNativeExpressAd, otherwise createInterstitialExpressAd, with
        // interactionType set on the slot.
        if (adRequest.isPreload()) {
            splashAdLoader = AdsSdk.getManager()
                    .createNativeExpressAd(adSlotConfig, activityContext);
        } else {
            splashAdLoader = AdsSdk.getManager()
                    .createInterstitialExpressAd(adSlotConfig, activityContext);
        }
        if (splashAdLoader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        // The wrapper forwards show, click and dismiss. The only work it adds is retry on error.
        splashAdLoader.setListener(new SplashAdLoader.SplashAdCallback() {
            @Override
            public void onAdShow() {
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

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The retry calls this method again with the same request. The listener sees the
                // error only once canRetry() is false.
                if (adRequest.canRetry()) {
                    adRequest.onRetry();
                    loadInteractionAdWithType(activityContext, iinteractiontype, adRequest, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    /**
     * 加载全屏广告
     *
     * @param activity
     * @param adRequest
     * @param listener
     */
    public static void loadFullScreenVideo(Activity activity, AdRequestBuilder adRequest,
            SoundLevel listener) {
        // A missing Activity or request fails right away through onResponse(false, null).
        if (activity == null || adRequest == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = adRequest.getAdCode();
        // The builder is kept unbuilt so each branch below calls build() itself. isVertical()
        // chooses between the vertical and horizontal video orientations.
        AdSlotConfig.Builder adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)//全屏视频广告
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(
                        adRequest.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL);
        VideoAdLoader videoAdLoader = null;
        // isPreload picks createBannerExpressAd, otherwise createFullScreenAd.
        if (adRequest.isPreload()) {
            videoAdLoader = AdsSdk.getManager()
                    .createBannerExpressAd(adSlotConfig.build(), activity);
        } else {
            videoAdLoader = AdsSdk.getManager()
                    .createFullScreenAd(adSlotConfig.build(), activity);
        }
        // A null loader ends the call with onResponse(false, null) and no retry.
        if (videoAdLoader == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        videoAdLoader.setListener(new VideoAdListener() {
            @Override
            public void onAdShow(String customData) {
                super.onAdShow(customData);
                if (listener != null) {
                    // A VideoAdListener gets the show event without data, a VideoAdCallback with
                    // customData, and other listeners get nothing.
                    if (listener instanceof app.feedad.VideoAdListener) {
                        ((app.feedad.VideoAdListener) listener).onVideoShow();
                    } else if (listener instanceof app.feedad.VideoAdCallback) {
                        ((app.feedad.VideoAdCallback) listener).onVideoShow(customData);
                    }
                }
            }

            // Only the base class runs for bar clicks. The caller's listener is not told.
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdClose(String customData) {
                // Close is the success result, and customData is passed on to the caller.
                super.onAdClose(customData);
                if (listener != null) {
                    listener.onResponse(true, customData);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // A skip is reported through onVideoSkip only. No onResponse follows from this
                // callback.
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The base handler runs first, then the request decides between another attempt
                // and reporting failure.
                super.onError(code, msg);

                if (adRequest.canRetry()) {
                    adRequest.onRetry();
                    loadFullScreenVideo(activity, adRequest, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * 加载激励视频
     *
     * @param activity
     * @param adRequest
     * @param listener
     */
    public static void loadRewardedVideo(Activity activity, AdRequestBuilder adRequest,
            SoundLevel listener) {
        // Same guard as the full-screen path: a missing Activity or request fails at once.
        if (activity == null || adRequest == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // Unlike the full-screen path, the orientation comes straight from the request's
        // getOrientation().
        String adCode = adRequest.getAdCode();
        //激励视频配置
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)//激励视频
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(adRequest.getOrientation())
                .build();

        RewardVideoAd rewardVideoAd = null;
        // isPreload picks createRewardVideoWithParam, otherwise createRewardVideoAd.
        if (adRequest.isPreload()) {
            rewardVideoAd = AdsSdk.getManager()
                    .createRewardVideoWithParam(adSlotConfig, activity);
        } else {
            rewardVideoAd = AdsSdk.getManager()
                    .createRewardVideoAd(adSlotConfig, activity);
        }
        if (rewardVideoAd == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // showAd receives the listener together with the request's extra value.
        rewardVideoAd.showAd(new VideoAdListener() {

            // A reward error is reported as a failed response, the same as a load error, but it
            // does not retry.
            @Override
            public void onRewardError(int code, String msg) {
                super.onRewardError(code, msg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String customData) {
                super.onAdShow(customData);
                if (listener != null) {
                    // A VideoAdListener gets the show event without data, a VideoAdCallback gets
                    // customData, and other listeners get nothing.
                    if (listener instanceof app.feedad.VideoAdListener) {
                        ((app.feedad.VideoAdListener) listener).onVideoShow();
                    } else if (listener instanceof app.feedad.VideoAdCallback) {
                        ((app.feedad.VideoAdCallback) listener).onVideoShow(customData);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdClose(String customData) {
                super.onAdClose(customData);
                if (listener != null) {
                    // Close counts as success and passes customData to the caller.
                    listener.onResponse(true, customData);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);

                if (adRequest.canRetry()) {
                    // This path advances the retry state with prepareRetry(null, null), not
                    // onRetry(), before calling itself again.
                    adRequest.prepareRetry(null, null);
                    loadRewardedVideo(activity, adRequest, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

        }, adRequest.getExtra());

    }

    /**
     * 使用插屏广告,或者直接使用webview的接口并实现
     *
     * @param activityContext
     * @param iinteractiontype
     * @param accountnum       广告code
     * @param useinteracion    true 表示通过 webview 加载，
     *                         false 表示使用插屏广告加载路线
     * @param listener
     */
    public static void loadInteractionAdInternal(Activity activityContext, int iinteractiontype,
            String accountnum,
            boolean useinteracion, SplashAdLoader.SplashAdCallback listener) {
        // The web-view branch hands the type and code to AdHelper.openWebView and never uses
        // listener.
        if (useinteracion) {
            AdHelper.openWebView(activityContext, iinteractiontype, accountnum);
        } else {
            // The interstitial branch wraps the code in a new request, whose retry state starts
            // fresh on each call.
            AdRequestBuilder adRequest = new AdRequestBuilder()
                    .setAdCode(accountnum);
            loadInteractionAdWithType(activityContext, iinteractiontype, adRequest, listener);
        }
    }


    /**
     * 加载横幅广告
     *
     * @param activity
     * @param adCode   广告code
     * @param adGroup  负责承载广告的容器
     * @param listener 广告回调
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup adGroup,
            BannerAdApi.BannerAdListener listener) {
        // The accepted width is the full screen width and the height is 0.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper.getDeviceId())
                .build();
        // The banner loader comes from createDrawAd. A missing loader is reported as error 404.
        BannerAdApi bannerAd = AdsSdk.getManager().createDrawAd(adSlotConfig, activity);
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The caller's listener is handed straight to the banner, with no wrapping.
        bannerAd.show(adGroup, listener);
        // The banner is destroyed when the hosting ComponentActivity is destroyed.
        if (activity instanceof ComponentActivity) {
            //监听生命周期，回收
            ((ComponentActivity) activity).getLifecycle()
                    .addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle()
                                        .removeObserver(this);
                                bannerAd.destroy();
                            }
                        }
                    });
        }
    }


    /**
     * cpu广告view
     *
     * @param activity
     * @param adGroup       负责承载广告的容器
     * @param adCode        广告code
     * @param qfqCpuAdCallback 广告回调
     */
    public static void loadCpuAd(Activity activity, ViewGroup adGroup, String adCode,
            QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {

        // This value is passed unchanged as the third CpuAdView constructor argument.
        int lpFontSize = 1022;
        loadCpuAdView(activity, adGroup, adCode, lpFontSize, qfqCpuAdCallback);
    }

    /**
     * 加载cpu广告
     *
     * @param activity
     * @param viewGroup
     * @param code
     */
    public static void loadCpuAdView(Activity activity, ViewGroup viewGroup, String code, int poFontSize,
            QfqAdLoader.QfqCpuAdCallback cpuCallback) {

        // A 36-character UUID has its four dashes removed, leaving 32 hex characters. The first 16
        // of those are kept.
        String uuid = UUID.randomUUID()
                .toString();
        // 随机生成 16 位的自定义用户 id
        String customUserId = uuid.replace("-", "");
        customUserId = customUserId.substring(0, 16);
        // The landing-page font size is set to REGULAR here, separately from the poFontSize
        // constructor argument.
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        // The view is built with the code, poFontSize and request parameters. Its status listener
        // maps load errors and impressions onto cpuCallback.
        CpuAdView mCpuAdView = new CpuAdView(activity,
                code,
                poFontSize,
                requestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onLpContentStatus(Map<String, Object> map) {
                        // Each field is appended only when its value has the expected type: String
                        // for type, contentId and act, and Integer for the video and scroll
                        // values.
                        if (map != null) {
                            Object type = map.get("type");
                            Object contentID = map.get("contentId");
                            Object act = map.get("act");
                            Object videoDuration = map.get("vduration");
                            Object videoProgress = map.get("vprogress");
                            Object contentHeight = map.get("webContentH");
                            Object scrollY = map.get("webScroolY");
                            StringBuilder builder = new StringBuilder();

                            if (type instanceof String) {
                                builder.append("type = ")
                                        .append(type);
                            }
                            if (contentID instanceof String) {
                                builder.append(",contentId = ")
                                        .append(contentID);
                            }
                            if (act instanceof String) {
                                builder.append(",act =  ")
                                        .append(act);
                            }
                            if (videoDuration instanceof Integer) {
                                builder.append(",vduration =  ")
                                        .append(videoDuration);
                            }
                            if (videoProgress instanceof Integer) {
                                builder.append(",vprogress = ")
                                        .append(videoProgress);
                            }
                            if (contentHeight instanceof Integer) {
                                builder.append(", webContentH = ")
                                        .append(contentHeight);
                            }
                            if (scrollY instanceof Integer) {
                                builder.append(",webScroolY = ")
                                        .append(scrollY);
                            }
                        }

                    }

                    @Override
                    public void loadDataError(String reason) {
                        // Load errors always reach the caller with code 0 and the SDK's reason
                        // text.
                        if (cpuCallback != null) {
                            cpuCallback.onAdError(0, reason);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        //广告点击回调
                    }

                    @Override
                    public void onAdImpression(String adNum) {
                        //广告曝光回调。
                        if (cpuCallback != null) {
                            // The ad impression is the only event that reaches cpuCallback as a
                            // show.
                            cpuCallback.onAdShow();
                        }
                    }

                    @Override
                    public void onContentImpression(String contentNum) {
                        //内容曝光回调
                    }

                    @Override
                    public void onContentClick() {
                        //内容点击回调
                    }

                    @Override
                    public void onExitLp() {
                    }
                });


        // Data is requested before the view is attached. The container is then cleared so this
        // view is its only child.
        mCpuAdView.requestData();
        viewGroup.removeAllViews();
        viewGroup.addView(mCpuAdView);
    }
}
