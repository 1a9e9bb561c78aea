/*
 * Static helper that turns an ad code or an AdConfig2 into an AdSlot2, asks the factory returned
 * by AdSdkFacade.getSplashAd() for the matching ad object, and relays that object's listener
 * events to the caller's callback. Most public methods are thin wrappers that fill in defaults and
 * delegate to a few core loaders: loadFeedLorveNo, loadFeedAdInternal, loadFullScreenVideo,
 * loadRewardedVideo, loadInteractionAdInternal, showRewardDialog and loadPopWindow. Shared state
 * lives in three static maps: cached popup handlers, pending popup callbacks, and the Activity
 * class names that already carry a destroy observer. Several loaders observe a ComponentActivity's
 * lifecycle so the ad object is released or destroyed on ON_DESTROY. The config-based loaders call
 * themselves again after clearing the placement when the config reports preload.
 */
package app.ad.load.helper;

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

import com.adsdk.core.data.bean.AdSlot2;

import addata.AppUtils2;

import app.feed.AppState;

import adlistener.AdEventRegistrar;
import adlistener.AdInstance;
import adlistener.AdSdkFacade;
import adlistener.BannerAd;
import adlistener.DialogAdHandler;
import adlistener.FeedAd;
import adlistener.NativeAdBinder;
import adlistener.NativeAdRenderer;
import adlistener.PopupAdHandler;
import adlistener.RewardVideoAd2;
import adlistener.SplashAd2;

import ads.AdApiBase;
import app.ads2.AdConfig2;
import ads.AdFeedCallbackBase;
import app.ads2.AdFeedListenerAdapter;
import ads.AdHub;
import app.ads2.AdListenerAdapter;
import app.ads2.AdMessageListener;
import app.ads2.AdResponseCallback;
import app.ads2.AwardFeedBuilder;
import ads.FeedViewBinder;
import ads.RewardVideoListener;
import app.ads2.VideoCallback;

import util.BaseAdLoader;
import app.util7.ScreenStatusChecker;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

public class AdLoadHelper {
    private static final String TAG = "dmatx6";
    /**
     * Cached popups, keyed by the Activity class name followed by "#" and the caller key. The destroy
     * handler uses this prefix to drop every popup of one Activity class.
     */
    private static Map<String, DialogAdHandler> popWindows = new HashMap<>();
    /**
     * Popup callbacks waiting for a close or a result, keyed by callbackKey (key text plus the
     * hash of the award data). Each entry fires at most once and is then removed. While an entry
     * is pending, a second call with the same key and data keeps the first callback and drops the
     * new one.
     */
    private static Map<String, AdMessageListener> pendingCallbacks = new HashMap<>();
    /**
     * Used as a set: the values are always "". A class name is present from the moment a destroy
     * observer is added for it until that observer runs, so a later instance of the same class
     * registers again.
     */
    private static Map<String, String> registeredActivities = new HashMap<>();

    /**
     * 通过广告代码加载全屏视频广告
     * @param activity 触发广告的Activity
     * @param adCode 广告代码
     * @param callback 广告加载结果回调
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, AdResponseCallback callback) {
        // Only the app name (the ad code) is set. Every other setting keeps whatever a new
        // AdConfig2 holds by default.
        AdConfig2 config = new AdConfig2().setAppName(adCode);
        loadFullScreenVideo(activity, config, callback);
    }

    /**
     * 获取已注册生命周期监听的Activity
     *
     * @return 键为Activity类名、值为空字符串的Map
     */
    public static Map getRegisteredActivities() {
        // Returns the live static map itself, so the destroy observer in loadPopWindow can remove
        // entries through this getter.
        return registeredActivities;
    }

    /**
     * 加载并显示弹窗
     * @param activity 触发弹窗的Activity
     * @param key 弹窗标识key（为空时弹窗关闭后即释放）
     * @param type 弹窗类型
     * @param awardData 弹窗显示数据
     * @param callback 弹窗交互回调
     */
    public static void loadPopWindow(final Activity activity, final String key, final int type,
                                     String awardData, AdMessageListener callback) {
        // Declared final so the anonymous dialog listener below can capture it and dismiss the
        // same instance.
        final DialogAdHandler popWindow;
        // 存在key且弹窗缓存中包含该key时复用旧的弹窗实例
        if (!TextUtils.isEmpty(key) && popWindows.containsKey(activity.getClass().getName() + "#" + key)) {
            popWindow = popWindows.get(activity.getClass().getName() + "#" + key);
        } else {
            // 若key无效或未缓存则新建弹窗实例
            popWindow = AppUtils2.createAdLoader();
        }

        // Only keyed popups are cached and tied to the Activity's lifetime. Keyless ones are
        // dismissed by the listener when they close.
        if (!TextUtils.isEmpty(key)) {
            final String savedKey = activity.getClass().getName();
            // For example, class name "a.MainActivity" and key "sign" give "a.MainActivity#sign".
            String uniqueKey = savedKey + "#" + key;
            // Behaves like putIfAbsent: a reused handler is already stored under this key, so
            // nothing is overwritten.
            if (!popWindows.containsKey(uniqueKey)) {
                // 以Activity类名加key存入缓存，方便Activity销毁时按类名前缀释放
                popWindows.put(uniqueKey, popWindow);
            }
            // 监听activity的生命周期，Activity销毁时移除对应缓存的弹窗实例
            if (!registeredActivities.containsKey(savedKey) && activity instanceof ComponentActivity) {
                // The class name is marked before the observer is added, so later calls from the
                // same class skip registration. Registration is per class name, not per instance:
                // a second live instance of the same class adds no observer, and the first
                // instance's destroy clears popups stored by both. An Activity that is not a
                // ComponentActivity is never marked, so its popups are not cleared by this path.
                registeredActivities.put(savedKey, "");
                // 注册一次Activity销毁时的生命周期监听
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source,
                                               @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself first so it runs once. Dropping the
                            // class name next lets the next instance of this class register a
                            // fresh observer.
                            source.getLifecycle().removeObserver(this);
                            getRegisteredActivities().remove(savedKey);
                            // Entries are removed through the iterator, because removing from the
                            // map while looping over its entry set would throw
                            // ConcurrentModificationException.
                            Iterator<Map.Entry<String, DialogAdHandler>> iterator = getPopWindows().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAdHandler> entry = iterator.next();
                                // The "#" in the prefix keeps similar names apart. For example,
                                // "a.Main#" does not match "a.MainActivity#sign", so destroying
                                // a.Main leaves a.MainActivity's popups alone.
                                if (entry.getKey().startsWith(savedKey + "#")) {
                                    // Each popup is dismissed before its entry is dropped, so none
                                    // stays on screen after the map forgets it.
                                    entry.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                            String message = "loadPopWindow ON_DESTROY:" + getPopWindows().size();
                        }
                    }
                });
            }
        }
        // 回调以key加弹窗数据的哈希值区分
        final String callbackKey = key + awardData.hashCode();
        // Worked example of callbackKey: key "sign" with award data whose hashCode is 12345 gives
        // "sign12345". A null key contributes the text "null" through string concatenation, giving
        // "null12345". Two calls with the same key and identical data text share one pending slot.
        DialogAdHandler.DialogListener listener = new DialogAdHandler.DialogListener() {

            @Override
            public void onDialogClose() {
                // A close without a result still answers the pending callback, with an empty
                // string, then removes it so a later result cannot fire it again.
                if (pendingCallbacks.containsKey(callbackKey)) {
                    pendingCallbacks.get(callbackKey).onMessage("");
                    pendingCallbacks.remove(callbackKey);
                }

                // Only keyless popups are dismissed here. Keyed ones stay cached for reuse and are
                // dismissed by the destroy observer.
                if (TextUtils.isEmpty(key) && popWindow != null) {
                    popWindow.dismiss();
                }
                String message = "============onDialogClose: key:" + callbackKey;

            }

            @Override
            public void onDialogResult(String action, String data) {
                // The action is passed to AppUtils2.trackEvent before the result is delivered to
                // the caller.
                AppUtils2.trackEvent(action);
                // 通过key找到对应的回调并触发
                if (pendingCallbacks.containsKey(callbackKey)) {
                    // A null or empty data value is delivered as "", so the listener never
                    // receives null from this path.
                    pendingCallbacks.get(callbackKey).onMessage(TextUtils.isEmpty(data) ? "" : data);
                    pendingCallbacks.remove(callbackKey);
                }

                String message = "============onDialogButtonClick:" + data + " key:" + callbackKey;

            }

        };
        // The callback is stored before showDialog runs, so a close or result raised during
        // showDialog already finds it.
        if (callback != null && !pendingCallbacks.containsKey(callbackKey)) {
            pendingCallbacks.put(callbackKey, callback);
        }
        // Keyed popups reuse one handler across calls, so each call shows that same instance again
        // with a new listener and data.
        popWindow.showDialog(activity, type, awardData, listener);
    }

    /**
     * 按类型加载全屏视频或激励视频广告
     *
     * @param activity      当前所在的Activity
     * @param fullScreen    是否为全屏视频广告
     * @param adCode        广告代码
     * @param adCallback    广告加载结果的回调
     */
    public static void loadVideoAd(Activity activity, boolean fullScreen, final String adCode,
                                   AdResponseCallback adCallback) {
        // true goes to the full-screen path and false to the rewarded path. Both build a config
        // that holds only the ad code.
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, adCode, adCallback);
            return;
        }
        loadRewardedVideoByCode(activity, adCode, adCallback);
    }

    /**
     * Returns the live pendingCallbacks map itself, not a copy.
     */
    public static Map getPendingCallbacks() {
        return pendingCallbacks;
    }

    /**
     * 加载信息流广告（宽度自动计算）
     * @param activity 触发广告的Activity
     * @param requestNumber 传给信息流绑定的类型值
     * @param Container 广告容器视图
     * @param autoDismiss 点击后是否移除容器中的广告视图
     * @param widthAdjustment 广告高度（小于等于0时取宽度的一半）
     * @param adCode 广告代码（为空时使用Activity类名）
     * @param callback 信息流广告回调
     */
    public static void loadFeedAd(Activity activity, final int requestNumber,
                                  final ViewGroup Container, final boolean autoDismiss, int widthAdjustment,
                                  String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // A width of 0 makes loadFeedLorveNo compute it. For example, a 1080px-wide screen at
        // density 3 gives 1080 - 228 = 852, and a height argument of 0 then gives 426.
        loadFeedLorveNo(activity, requestNumber, Container, autoDismiss, 0, widthAdjustment, adCode,
                callback);
    }

    /**
     * 显示弹窗（不复用弹窗，不带回调）
     *
     * @param activity           显示弹窗的Activity
     * @param awardFeedBuilder   弹窗数据构建器
     */
    public static void showPopWindow(Activity activity, final AwardFeedBuilder awardFeedBuilder) {
        // A null key means the popup is not cached and is dismissed on close. A null callback
        // means nothing is stored in pendingCallbacks.
        loadPopWindowWithCallback(activity, null, awardFeedBuilder, null);
    }

    /**
     * Returns the live cache; the destroy observer in loadPopWindow dismisses and removes entries
     * through this getter.
     */
    public static Map getPopWindows() {
        return popWindows;
    }

    /**
     * 加载CPU广告视图
     *
     * @param activity 显示CPU广告的Activity
     * @param container 广告容器视图
     * @param adId 广告位置ID
     * @param callback 广告回调
     */
    public static void loadCpuAd(Activity activity, final ViewGroup container, final String adId,
                                 final QfqAdLoader.QfqCpuAdCallback callback) {
        // Always passes the fixed value 1022 as the pid argument of loadCpuAdView.
        loadCpuAdView(activity, container, adId, 1022, callback);
    }

    /**
     * 加载指定高度的信息流广告，点击后移除广告视图
     *
     * @param activity 触发广告的Activity
     * @param count    传给信息流绑定的类型值
     * @param root     广告容器视图
     * @param adHeight 广告高度（单位为像素）
     * @param adCode   广告代码
     * @param callback 信息流广告回调
     */
    public static void loadFeedAdWithCount(Activity activity, final int count,
                                           final ViewGroup root, int adHeight, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 lets loadFeedLorveNo compute it from the screen. loadFeedAdWithSize always
        // passes autoClose true.
        loadFeedAdWithSize(activity, count, root, 0, adHeight, adCode, callback);
    }

    /**
     * 加载指定类型的视频广告
     *
     * @param activity       触发广告的Activity
     * @param adType         广告类型（5表示全屏视频广告，其余为激励视频广告）
     * @param adCode         广告代码
     * @param adCallback     广告结果回调
     */
    public static void loadAdByType(Activity activity, int adType, String adCode, final AdResponseCallback adCallback) {
        // Only the value 5 selects full-screen video. Every other value, including 0 or negatives,
        // loads a rewarded video.
        loadVideoAd(activity, (adType == 5), adCode, adCallback);
    }

    /**
     * 预加载指定广告代码对应的广告
     *
     * @param activity 当前所在的Activity
     * @param appName 广告代码
     * @param highQuality 未使用，始终按true预加载
     */
    public static void preloadAd(Activity activity,String appName, boolean highQuality) {
        // The highQuality argument is ignored; true is always passed.
        AdSdkFacade.getAdBridge().preload(activity,appName, true);
    }

    /**
     * 加载信息流广告（宽高自动计算），点击后移除广告视图
     *
     * @param activity 展示广告的Activity
     * @param style    传给信息流绑定的类型值
     * @param rootView 承载广告视图的父容器
     * @param appCode  广告代码
     * @param callback 信息流广告回调
     */
    public static void loadFeedAdSimple(Activity activity, final int style, final ViewGroup rootView,
                                        String appCode, final QfqAdLoader.QfqFeedCallback callback) {
        // Width and height 0 both take the computed defaults: screen width minus 76dp, and half of
        // that for the height.
        loadFeedAdWithSize(activity, style, rootView, 0, 0, appCode, callback);
    }

    /**
     * 按配置加载插屏广告，出错且配置允许时重新加载
     *
     * @param activity        广告展示所属的Activity
     * @param style           插屏交互类型
     * @param config          广告配置信息
     * @param callback        插屏广告事件回调
     */
    public static void loadInteractionAdInternal(Activity activity, final int style, final AdConfig2 config,
                                                 final AdEventRegistrar.AdEventListener callback) {
        // The config's app name is used as the ad code. The interaction style goes into the slot
        // as interactionType.
        final String adCode = config.getAppName();
        AdSlot2 adSlot = new AdSlot2.Builder().adCode(adCode).
                interactionType(style).build();
        AdEventRegistrar adEventRegistrar;
        // The cached flag picks between the factory's cached and fresh interaction ads, built from
        // the same slot.
        if (config.isFromCache()) {
            adEventRegistrar = AdSdkFacade.getSplashAd().createCachedInteractionAd(adSlot, activity);
        } else {
            adEventRegistrar = AdSdkFacade.getSplashAd().createInteractionAd(adSlot, activity);
        }
        // When the factory returns no registrar, the caller gets error 404 "no adloader" and no
        // listener is registered.
        if (adEventRegistrar == null) {
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
            return;
        }
        // Every event is forwarded only when the caller supplied a callback. A null callback makes
        // the ad run silently.
        adEventRegistrar.registerListener(new AdEventRegistrar.AdEventListener() {

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // With preload on, an error clears the placement and loads again with the same
                // config, activity and callback. The caller's onError is not called for that
                // attempt.
                if (config.isPreload()) {
                    // 清除当前广告位后重新加载
                    config.clearPlacement();
                    loadInteractionAdInternal(activity, style, config, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            }
        });
    }

    /**
     * 加载插屏广告，不关心回调结果
     *
     * @param activity 广告展示所属的Activity
     * @param style    插屏交互类型
     * @param adCode   广告代码
     * @param preload  为true时改为打开广告页
     */
    public static void showInteractionAd(Activity activity, int style, String adCode, boolean preload) {
        // Passes a listener that ignores every event, so the caller learns nothing about show,
        // click, dismiss or error.
        loadInteractionAd(activity, style, adCode, preload, new AdEventRegistrar.AdEventListener() {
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
                String message = "onError: code=" + code + " msg:" + msg;
            }
        });

    }

    /**
     * 加载全屏视频广告
     * @param activity 触发广告的Activity
     * @param config 广告配置信息
     * @param adCallback 广告结果回调
     */
    public static void loadFullScreenVideo(final Activity activity, final AdConfig2 config,
                                           final AdResponseCallback adCallback) {

        // Either input missing ends the request at once, with a failed response and no ad created.
        if (activity == null || config == null) {
            if (adCallback != null) {
                adCallback.onResponse(false, null);
            }
            return;
        }

        final String adCode = config.getAppName();
        String message = "loadFullScreenVideo:" + adCode;
        // The accepted size is fixed at 1080x1920 whatever the screen. Orientation comes from
        // config.isVertical() and the user id from the channel id.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getChannelId())
                .orientation(config.isVertical() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardVideoAd2 rewardVideoAd;
        if (config.isFromCache()) {
            // 创建缓存的全屏视频广告
            rewardVideoAd = AdSdkFacade.getSplashAd().createCachedRewardVideo(adSlot, activity);
        } else {
            // 创建普通的全屏视频广告
            rewardVideoAd = AdSdkFacade.getSplashAd().createRewardVideo(adSlot, activity);
        }

        // A null from the factory is reported as a failed response.
        if (rewardVideoAd == null) {
            if (adCallback != null) {
                adCallback.onResponse(false, null);
            }
            return;
        }

        // 加载全屏视频广告
        rewardVideoAd.loadRewardVideo(new RewardVideoListener() {

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                if (adCallback != null) {
                    // A callback that is an AdApiBase gets the no-argument onVideoShow and returns
                    // early. If it is also a VideoCallback, the string variant is never called.
                    if (adCallback instanceof AdApiBase) {
                        ((AdApiBase) adCallback).onVideoShow();
                        return;
                    }
                    if (adCallback instanceof VideoCallback) {
                        ((VideoCallback) adCallback).onVideoShow(s);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);

                // With preload on, the placement is cleared and the same config is loaded again,
                // and the caller is not told of this error. Otherwise it gets a failed response.
                if (config.isPreload()) {
                    // 清除当前广告位后重新加载
                    config.clearPlacement();
                    loadFullScreenVideo(activity, config, adCallback);
                    return;
                }

                if (adCallback != null) {
                    adCallback.onResponse(false, null);
                }
            }

            // A skip reports only onVideoSkip. onResponse is not called here.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (adCallback != null) {
                    adCallback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // Success comes only from this path: onResponse(true, s) with the string from the ad.
            @Override
            public void onVideoComplete(String s) {
                super.onVideoComplete(s);
                if (adCallback != null) {
                    adCallback.onResponse(true, s);
                }
            }
        });
    }

    /**
     * 加载信息流广告（宽高自动计算）
     * @param activity 触发广告的Activity
     * @param style 传给信息流绑定的类型值
     * @param rootView 广告容器视图
     * @param autoDismiss 点击后是否移除容器中的广告视图
     * @param adCodeName 广告代码
     * @param callback 信息流广告回调
     */
    public static void loadBannerFeedAd(final Activity activity, final int style,
                                        final ViewGroup rootView, final boolean autoDismiss, String adCodeName,
                                        final QfqAdLoader.QfqFeedCallback callback) {
        // Passes width and height 0, so both are computed from the screen, and keeps the caller's
        // autoDismiss choice.
        loadFeedLorveNo(activity, style, rootView, autoDismiss, 0, 0, adCodeName, callback);
    }

    /**
     * 加载开屏广告
     * @param activity 触发广告的Activity
     * @param container 广告容器视图
     * @param adCode 广告代码
     * @param callback 开屏广告回调
     */
    public static void loadSplashAd(Activity activity, final ViewGroup container, final String adCode,
                                    final QfqAdLoader.QfqSplashGoCallback callback) {
        // The splash is requested through createBannerAd with a fixed 1080x1920 size and no user
        // id or orientation.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        final BannerAd bannerAd = AdSdkFacade.getSplashAd().createBannerAd(adSlot, activity);
        if (bannerAd == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Close, timeout and skip all become callback.onClose(). onAdShow reports the requested
        // adCode and the advertId; responseInfo is dropped.
        bannerAd.loadBanner(container, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow(String responseInfo, String advertId) {
                if (callback != null) {
                    callback.onAdShow(adCode, advertId);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
        // The banner ad is destroyed only when the Activity is a ComponentActivity. Other
        // Activities get no automatic destroy.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * 获取静态标签TAG
     *
     * @return 静态标签
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 显示带有文本提示的视频广告弹窗
     * @param activity 触发广告的Activity
     * @param adType 广告类型
     * @param adCodeName 广告代码
     * @param preDesc 提示文案
     * @param number 展示的数值
     * @param unit 数值的单位
     * @param adCallback 广告结果回调
     */
    public static void loadVideoWithDialog(final Activity activity, final int adType,
                                           final String adCodeName, final String preDesc, final int number,
                                           final String unit, final AdResponseCallback adCallback) {
        // Uses dialog type 1, so the text info (description, number, unit) is sent and the two
        // type-2 texts are null.
        showRewardDialog(activity, 1, adType, adCodeName, preDesc, number, unit, null, null,
                adCallback);
    }

    /**
     * 显示视频广告弹窗
     *
     * @param activity 当前上下文的Activity
     * @param dialogType 弹窗类型（1使用textInfo，2使用text1/text2）
     * @param adType 广告类型
     * @param adCodeName 广告代码
     * @param desc 提示文案（类型1）
     * @param rewardValue 展示的数值（类型1）
     * @param unit 数值的单位（类型1）
     * @param buttonText 文本text1（类型2）
     * @param adTimeout 文本text2（类型2）
     * @param callback 弹窗结果回调
     */
    private static void showRewardDialog(final Activity activity, final int dialogType, final int adType,
                                         final String adCodeName, final String desc, final int rewardValue,
                                         final String unit, final String buttonText, final String adTimeout,
                                         final AdResponseCallback callback) {
        String message = "loadVideoWithDialog:" + adCodeName;
        // Without an Activity, the caller gets a failed response and no dialog is created.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // The payload sent to the dialog is {"adConfig":{"time":3,"adType":..,"adCode":..}} plus
        // textInfo or text1/text2, plus accountInfo.
        JsonObject paramData = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCodeName);
        paramData.add("adConfig", adConfig);

        // Dialog types other than 1 and 2 send only adConfig and accountInfo.
        if (dialogType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", desc);
            textInfo.addProperty("number", rewardValue);
            textInfo.addProperty("unit", unit);
            paramData.add("textInfo", textInfo);
        }
        if (dialogType == 2) {
            paramData.addProperty("text1", buttonText);
            paramData.addProperty("text2", adTimeout);
        }

        JsonObject accountInfo = new JsonObject();
        int account = AppState.getInstance().getBalance();
        // Worked example: a balance of 12345 gives 12345 / 10000f = 1.2345, formatted with %.1f as
        // "12345≈1.2元". Locale.ENGLISH keeps the decimal separator a dot.
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", account, (account / 10000f)));
        paramData.add("accountInfo", accountInfo);

        // A new handler is created on every call. Unlike loadPopWindow there is no cache, so it is
        // always dismissed in the listener.
        final PopupAdHandler popup = AppUtils2.createDownloader();
        PopupAdHandler.PopupListener listener = new PopupAdHandler.PopupListener() {
            // Closing the dialog counts as success: the popup is dismissed and onResponse(true,
            // null) is sent.
            @Override
            public void onDialogClose() {
                popup.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            // Any result reported through onDialogResult counts as failure: the popup is dismissed
            // and onResponse(false, null) is sent, whatever msg holds.
            @Override
            public void onDialogResult(String msg) {
                String message = "onDialogError:[msg=" + msg + "]";
                popup.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        // The JSON is passed as its string form, with dialogType choosing which text fields the
        // dialog reads.
        popup.showDialog(activity, dialogType, paramData.toString(), listener);
    }

    /**
     * 加载全屏插屏广告
     * @param activity 触发广告的Activity
     * @param config 广告配置信息
     * @param callback 插屏广告事件回调
     */
    public static void loadFullInteractionAd(final Activity activity, final AdConfig2 config,
                                             final IAdCallback.IInteractionAdCallback callback) {
        // Same guard as the video loaders: a missing Activity or config gives a failed response
        // with no ad created.
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final String adCode = config.getAppName();
        String message = "loadFullInteraction:" + adCode;
        // No orientation is set, unlike the video slots; only size and user id.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getChannelId())
                .build();

        // The full-screen interaction is built from the factory's createSplashAd and has no cached
        // variant.
        SplashAd2 splashAd = AdSdkFacade.getSplashAd().createSplashAd(adSlot, activity);

        if (splashAd == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        SplashAd2.SplashAdListener listener = new SplashAd2.SplashAdListener() {
            @Override
            public void onAdShow(String adInfo) {
                String message = "loadFullInteraction onAdShow:" + adCode;
                if (callback != null) {
                    callback.onAdShow(adInfo);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            // Closing ends the ad successfully with the close id. Errors give onResponse(false,
            // null), and skips go only to onSkip.
            @Override
            public void onAdClose(String vid) {
                if (callback != null) {
                    callback.onResponse(true, vid);
                }
            }

            @Override
            public void onError(int code, String message) {
                String errorMessage = String.format("loadInteractionFullAd onError [error:%d, msg:%s]",
                        code, message);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        // config.isEnabled() is passed as the second argument to showSplash.
        splashAd.showSplash(listener, config.isEnabled());
    }

    /**
     * 根据广告类型加载对应的视频广告
     *
     * @param activity 当前活动的Activity实例
     * @param config 广告配置信息（类型5加载全屏视频，其余加载激励视频）
     * @param callback 广告结果回调
     */
    public static void loadVideoByAdType(final Activity activity, final AdConfig2 config,
                                         final AdResponseCallback callback) {
        // The config is read before any null check, and only adType 5 selects full-screen video.
        final int adType = config.getAdType();
        if (adType == 5) {
            loadFullScreenVideo(activity, config, callback);
        } else {
            loadRewardedVideo(activity, config, callback);
        }
    }

    /**
     * 加载信息流广告的核心逻辑
     *
     * @param activity   当前所在的Activity
     * @param style      传给信息流绑定的类型值
     * @param adContainer 广告容器
     * @param autoClose  是否在广告点击后移除广告视图
     * @param widthPx    广告的宽度（小于等于0时按屏幕宽度减去76dp计算）
     * @param heightPx   广告的高度（小于等于0时取宽度的一半）
     * @param adCode     广告代码（为空时使用Activity类名）
     * @param callback   信息流广告回调
     */
    public static void loadFeedLorveNo(final Activity activity, final int style,
                                      final ViewGroup adContainer, final boolean autoClose, final int widthPx,
                                      final int heightPx, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // Unlike the video loaders, this returns without calling the callback when the Activity is
        // missing or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Worked example: a 1080px screen at density 3 gives 76dp = 228px, so the width is 852. A
        // positive widthPx is used as given.
        final int width = widthPx <= 0 ?
                (BaseAdLoader.getScreenWidth(activity) - BaseAdLoader.dpToPx(activity, 76.0F)) : widthPx;
        // A height of 0 or less becomes half the width. For example, width 852 gives 426.
        final int height = heightPx <= 0 ? (width / 2) : heightPx;
        // An empty or null code falls back to the Activity's simple class name, for example
        // "MainActivity".
        String adCodeName = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCodeName)
                .adViewAcceptedSize(width, height)
                .userId(AppUtils2.getChannelId())
                .build();
        // When the factory returns no binder, the callback gets onAdError(404, "no adloader") and
        // nothing is loaded.
        NativeAdBinder nativeAdBinder = AdSdkFacade.getSplashAd().createNativeAd(adSlot, activity);
        if (nativeAdBinder == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        nativeAdBinder.loadNative(new NativeAdBinder.NativeAdInteractionListener() {
            @Override
            public <T> void onAdShow(T adObject) {
                // The container is made visible before the ad view is bound into it.
                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                // The ad object is cast to TTFeedAd; the binder gets the style, the container and
                // the callback.
                FeedViewBinder.bindNativeAd(activity, style, adContainer,
                        (TTFeedAd) adObject, callback);
                if (callback != null) {
                    callback.onAdShow();
                }
                // A native feed callback gets the raw ad object after the generic onAdShow has
                // already been called.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(adObject);
                }
            }

            @Override
            public void onAdClicked() {
                // removeAllViews clears every child of the container, not only the ad view.
                if (autoClose) {
                    adContainer.removeAllViews();
                }
                // An AdFeedListenerAdapter callback is released on every click, whether or not
                // autoClose removed the view.
                if (callback instanceof AdFeedListenerAdapter) {
                    ((AdFeedListenerAdapter) callback).release();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });

        // ScreenStatusChecker.hideView is applied to the container after the load request is
        // issued. onAdShow later sets it VISIBLE when it is not.
        ScreenStatusChecker.hideView(adContainer);
    }

    /**
     * 显示带两段文本的视频广告弹窗
     *
     * @param activity 当前活动的Activity实例
     * @param requestCode 广告类型
     * @param adCode 广告代码
     * @param title 文本text1
     * @param content 文本text2
     * @param callback 弹窗结果回调
     */
    public static void loadRewardDialogText(final Activity activity, final int requestCode,
                                            final String adCode, final String title, final String content,
                                            final AdResponseCallback callback) {
        // Dialog type 2 sends title and content as text1 and text2. The type-1 fields are null and
        // 0.
        showRewardDialog(activity, 2, requestCode, adCode, null, 0, null, title, content,
                callback);
    }

    /**
     * 加载信息流广告到指定容器
     * @param activity 触发广告的Activity
     * @param adContainer 广告容器
     * @param adCode 广告代码
     * @param listener 信息流广告回调
     */
    public static void loadFeedAdForGroup(Activity activity, ViewGroup adContainer,
                                          String adCode, AdHub listener) {
        AdConfig2 adConfig = new AdConfig2();
        // Builds a config holding only the container and the ad code, so the cache, preload,
        // show-close and enabled settings stay at their defaults.
        loadFeedAdInternal(activity, adConfig.setContainer(adContainer).setAppName(adCode), listener);
    }

    /**
     * 加载插屏广告，preload为true时改为打开广告页
     *
     * @param activity  触发广告的Activity
     * @param style     插屏交互类型
     * @param adCodeName   广告代码
     * @param preload   为true时通过广告页展示
     * @param listener      插屏广告事件回调
     */
    public static void loadInteractionAd(Activity activity, final int style,
                                         String adCodeName, boolean preload, final AdEventRegistrar.AdEventListener listener) {
        String message = "loadInteractionAd:" + adCodeName;
        // With preload true the ad is handed to AppUtils2.openAdActivity, and the listener
        // receives no call at all.
        if (preload) {
            AppUtils2.openAdActivity(activity, style, adCodeName);
            return;
        }
        // A fresh config with only the ad code, so the retry-on-error branch depends on
        // AdConfig2's default preload value.
        AdConfig2 adConfig = new AdConfig2().setAppName(adCodeName);
        loadInteractionAdInternal(activity, style, adConfig, listener);
    }

    /**
     * 按配置加载信息流广告，出错且配置允许时重新加载
     *
     * @param activity 当前所在的Activity
     * @param config   广告配置对象（包含广告代码、容器等）
     * @param callback 信息流广告回调
     */
    public static void loadFeedAdInternal(Activity activity, AdConfig2 config,
                                          final AdHub callback) {
        // A null config is tolerated here only to read the container. A missing Activity or
        // container ends the call without notifying the callback.
        ViewGroup parent = config == null ? null : config.getContainer();
        if (activity == null || activity.isFinishing() || (parent == null)) {
            return;
        }
        // The config's app name is the ad code, with the same fallback to the Activity's simple
        // class name as loadFeedLorveNo.
        final String adCode = config.getAppName();
        String message = "loadFeed:" + adCode;
        String adCodeName = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        // The width uses the same screen-minus-76dp rule as loadFeedLorveNo. The height is passed
        // as 0.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCodeName)
                .adViewAcceptedSize((BaseAdLoader.getScreenWidth(activity) - BaseAdLoader.dpToPx(activity, 76.0F)), 0)
                .userId(AppUtils2.getChannelId())
                .build();
        NativeAdRenderer nativeAdRenderer;
        // The cached flag chooses between the factory's cached and fresh renderers, built from the
        // same slot.
        if (config.isFromCache()) {
            nativeAdRenderer = AdSdkFacade.getSplashAd().createCachedRenderer(adSlot, activity);
        } else {
            nativeAdRenderer = AdSdkFacade.getSplashAd().createRenderer(adSlot, activity);
        }
        final ViewGroup container = parent;
        // AdFeedCallbackBase wraps the caller's AdHub. Only click and error are overridden; other
        // events follow the base class.
        AdFeedCallbackBase listener = new AdFeedCallbackBase(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // 配置要求点击后关闭时移除广告视图
                if (config.isShowClose()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // With preload on, the placement is cleared and the same config is loaded again.
                // Otherwise the error goes to the wrapped callback through super.
                if (config.isPreload()) {
                    // 清除当前广告位后重新加载
                    config.clearPlacement();
                    loadFeedAdInternal(activity, config, callback);
                } else {
                    super.onError(code, msg);
                }
            }
        };

        // A missing renderer is reported through the same listener, so with preload on it also
        // triggers the clear-and-retry path.
        if (nativeAdRenderer == null) {
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The renderer draws into the container and receives config.isEnabled() as its third
        // argument.
        nativeAdRenderer.renderInto(parent, listener, config.isEnabled());

        ScreenStatusChecker.hideView(parent);
        // The renderer is released on Activity destroy, and only for a ComponentActivity. The
        // observer removes itself so it runs once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        nativeAdRenderer.release();
                    }
                }
            });
        }
    }


    /**
     * 加载CPU广告
     *
     * @param activity 当前所在的Activity
     * @param adContainer 广告容器
     * @param adCode 广告代码
     * @param pid 内容频道ID
     * @param callback 广告回调
     */
    public static void loadCpuAdView(Activity activity, final ViewGroup adContainer, String adCode, int pid, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A random UUID with hyphens stripped has 32 hex characters; the first 16 become the
        // custom user id, so each call sends a different id.
        String NAMESPACE = UUID.randomUUID().toString();
        String processedAdCode = NAMESPACE.replace("-", "").substring(0, 16);
        // 创建请求参数
        CPUWebAdRequestParam adRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR) // 设置落地页字体大小
                .setCustomUserId(processedAdCode)
                .build();
        // The container is wired through a status listener. Only data errors and ad impressions
        // reach the caller's callback.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, pid, adRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String errMsg) {
                // Data errors are always reported with code 0 and the message from the view.
                if (callback != null) {
                    callback.onAdError(0, errMsg);
                }
                String message = "loadDataError: " + errMsg;

            }

            @Override
            public void onAdImpression(String adNum) {
                // An ad impression maps to onAdShow. Clicks, content impressions and landing-page
                // exits are not forwarded.
                if (callback != null) {
                    callback.onAdShow();
                }
                String message = "onAdImpression: impressionAdNums " + adNum;

            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentImpression(String contentNum) {

                String message = "onContentImpression: impressionContentNums = " + contentNum;
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Each value is appended only when it has the expected type (String or Integer).
                // Other or missing values are skipped, and the result is used only as a message
                // string.
                if (map != null) {
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    Object vprogress = map.get("vprogress");

                    Object webContentH = map.get("webContentH");
                    Object webScrollY = map.get("webScroolY");

                    StringBuilder sb = new StringBuilder();
                    if (type instanceof String) {
                        sb.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        sb.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        sb.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        sb.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        sb.append(",vprogress = ").append(vprogress);
                    }

                    if (webContentH instanceof Integer) {
                        sb.append(", webContentH = ").append(webContentH);
                    }
                    if (webScrollY instanceof Integer) {
                        sb.append(",webScroolY = ").append(webScrollY);
                    }
                    String message = "onLpCustomEventCallBack: " + sb.toString();

                }
            }
        });
        // 启动请求数据
        cpuAdView.requestData();
        // The container is emptied first so the CpuAdView is its only child. Its data request has
        // already been started before it is attached.
        adContainer.removeAllViews();
        adContainer.addView(cpuAdView);
    }

    /**
     * 加载横幅广告
     * @param activity 触发广告的Activity
     * @param adCode 广告代码
     * @param container 广告容器
     * @param callback 横幅广告回调
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container,
                                    FeedAd.FeedAdListener callback) {
        // The banner uses the full screen width with no 76dp margin, and height 0.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(BaseAdLoader.getScreenWidth(activity), 0)
                .userId(AppUtils2.getChannelId())
                .build();

        FeedAd feedAd = AdSdkFacade.getSplashAd().createFeedAd(adSlot, activity);
        // When the factory returns no feed ad, the callback gets error 404 and nothing is loaded
        // or observed.
        if (feedAd == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The caller's listener goes straight to the ad object, with no wrapping or null check.
        feedAd.loadFeed(container, callback);
        // The feed ad is released on Activity destroy, only for a ComponentActivity; the observer
        // removes itself first.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        feedAd.release();
                    }
                }
            });
        }
    }

    /**
     * 加载指定宽高的信息流广告，点击后移除广告视图
     *
     * @param activity 触发广告的Activity
     * @param style    传给信息流绑定的类型值
     * @param root     广告容器视图
     * @param width    广告的宽度（单位为像素）
     * @param height   广告的高度（单位为像素）
     * @param adCode   广告代码
     * @param callback 信息流广告回调
     */
    public static void loadFeedAdWithSize(Activity activity, final int style, final ViewGroup root,
                                          final int width, final int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // Always passes autoClose true, so a click clears the container.
        loadFeedLorveNo(activity, style, root, true, width, height, adCode, callback);
    }

    /**
     * 通过广告代码加载激励视频广告
     *
     * @param activity 触发广告的Activity
     * @param adCode   广告代码
     * @param callback 广告结果回调
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, AdResponseCallback callback) {
        // Config holds only the ad code; every other setting keeps its default.
        AdConfig2 config = new AdConfig2().setAppName(adCode);
        loadRewardedVideo(activity, config, callback);
    }

    /**
     * 按弹窗数据构建器加载弹窗
     *
     * @param activity 触发弹窗的Activity
     * @param adCode 弹窗标识key
     * @param awardFeedData 弹窗数据构建器
     * @param callback 弹窗交互回调
     */
    public static void loadPopWindowWithCallback(Activity activity, String adCode,
                                                 AwardFeedBuilder awardFeedData, AdMessageListener callback) {
        // The builder's dialog type and its toString() text become the popup type and award data,
        // and adCode serves as the popup key. The text also determines callbackKey.
        loadPopWindow(activity, adCode, awardFeedData.getDialogType(), awardFeedData.toString(), callback);
    }

    /**
     * 加载激励视频广告
     *
     * @param activity 触发广告的Activity
     * @param config 广告配置信息
     * @param callback 广告结果回调
     */
    public static void loadRewardedVideo(final Activity activity, final AdConfig2 config,
                                         final AdResponseCallback callback) {
        // Missing Activity or config gives a failed response and no ad.
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final String adCode = config.getAppName();
        String message = "loadRewardedVideo:" + adCode;
        // Orientation comes from config.getOrientation(), not from the isVertical() flag the
        // full-screen loader uses.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getChannelId())
                .orientation(config.getOrientation())
                .build();
        AdInstance adInstance;
        if (config.isFromCache()) {
            // The cached flag chooses between the cached and fresh ad instances, built from the
            // same slot.
            adInstance = AdSdkFacade.getSplashAd().createCachedAdInstance(adSlot, activity);
        } else {
            adInstance = AdSdkFacade.getSplashAd().createAdInstance(adSlot, activity);
        }
        if (adInstance == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        AdListenerAdapter listener = new AdListenerAdapter() {
            @Override
            public void onAdShow(String s) {
                // As in the full-screen loader, an AdApiBase callback gets only the no-argument
                // onVideoShow.
                super.onAdShow(s);
                if (callback != null) {
                    if (callback instanceof AdApiBase) {
                        ((AdApiBase) callback).onVideoShow();
                        return;
                    }
                    if (callback instanceof VideoCallback) {
                        ((VideoCallback) callback).onVideoShow(s);
                    }
                }
            }

            @Override
            public void onVideoError(int i, String s) {
                // A video playback error always reports failure and never retries, even when
                // preload is on.
                super.onVideoError(i, s);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);

                // This retry clears both the placement and the user through
                // setPlacementAndUser(null, null), unlike the other loaders' clearPlacement().
                if (config.isPreload()) {
                    // 清除当前广告位后重新加载
                    config.setPlacementAndUser(null, null);
                    loadRewardedVideo(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // A skip reports onVideoSkip only, without onResponse.
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String s) {
                super.onVideoComplete(s);
                // Completion is the only success path: onResponse(true, s).
                if (callback != null) {
                    callback.onResponse(true, s);
                }
            }
        };
        // Showing starts with config.isEnabled() passed alongside the listener.
        adInstance.show(listener, config.isEnabled());
    }

}
