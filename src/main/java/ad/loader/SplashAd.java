/*
 * Runs a two-stage splash ad request and opens a target Activity when either stage succeeds. show
 * makes a first request through createInterstitialAd; its failure is appended to the error log and
 * starts a fallback through createPlacementAd for the same code. A fallback failure hands the
 * whole log to onLog. A budget Runnable on the main Handler marks the loader finished, calls
 * onClose, drops the listener and reports an event, and any success cancels it first. setListener
 * and setTargetActivity must come before show, since startTarget launches nothing without a
 * listener.
 */
package ad.loader;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import lorveno.AdLifecycle;
import lorveno.AdListenerHost;
import lorveno.AdsSdk;
import lorveno.PreloadAd;
import splashevents.AdContainerView;
import ads.BannerSlotLoader;
import ads.SplashAdController;
import ads2.AdManager2;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import app.launch2.SensorsHelper;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * 闪屏广告加载器
 * <p>
 * 加载指定广告槽位的开屏广告，加载成功后跳转目标 Activity；首次加载失败时改用兜底请求，
 * 超过预算时长后结束加载并上报事件。
 * </p>
 * <p>
 * 使用流程：
 * 1. new SplashAd()
 * 2. setListener(listener) — 设置广告回调
 * 3. setTargetActivity(MainActivity.class) — 设置跳转目标
 * 4. show(activity, adCode, budgetMs) — 发起广告请求，传入 adCode 和超时预算
 * </p>
 */
public class SplashAd {

    /**
     * 广告加载状态回调接口
     */
    public interface SplashListener {

        /**
         * 广告加载成功回调
         *
         * @param complete true — 兜底请求加载成功；false — 首次请求加载成功
         */
        void onAdResult(boolean complete);

        /**
         * 兜底请求也失败时回调错误日志
         */
        void onLog(String log);

        /**
         * 超过预算时长结束时回调
         */
        void onClose();
    }

    /** 广告回调监听器 */
    private SplashListener listener;
    /** 是否已超时结束 */
    private boolean destroyed;
    /** 是否已发起过加载请求（避免重复 show） */
    private boolean loadStarted;
    /** 主线程 Handler（用于预算超时） */
    private final Handler uiHandler = new Handler();
    /** 广告加载错误日志 */
    private final StringBuilder logBuilder;
    /** 目标 Activity 类（广告加载成功后跳转的目标界面） */
    private Class<? extends Activity> targetActivity;
    /** 当前加载的广告槽位码 */
    private String handler;
    /** 是否已使用兜底广告 */
    private boolean fallbackUsed;
    
    /** 预算超时回调 */
    private final Runnable log;

    /**
     * The budget Runnable is created once so postDelayed and every removeCallbacks refer to the
     * same object; removeCallbacks only cancels that exact instance. The Handler is built with no
     * Looper argument, so it binds to the thread that constructs this object.
     */
    public SplashAd() {
        logInfo("");
        logBuilder = new StringBuilder();
        logInfo("");
        log = () -> onAdComplete();
        isDebug();
    }

    /**
     * 发起闪屏广告加载请求
     *
     * @param activity  请求广告的 Activity（调用界面）
     * @param adCode    开屏广告槽位码
     * @param budgetMs  广告预算时长（毫秒），大于 0 时到时结束加载
     */
    public void show(final Activity activity, final String adCode, long budgetMs) {
        // A null activity or a second call is ignored, and loadStarted is never reset, so each
        // instance makes at most one request chain.
        if (activity == null || loadStarted) {
            logInfo("");
            return;
        }
        loadStarted = true;
        // Kept in a field because the fallback request and the timeout report read the code later.
        handler = adCode;
        isDebug();

        // 超时结束：若 budgetMs > 0，uiHandler 到时执行超时回调
        if (budgetMs > 0) uiHandler.postDelayed(log, budgetMs);

        // 发起首次广告请求（showNow=false）
        requestAd(activity, adCode, false, new PreloadAd.Callback() {
            @Override
            public void onError(int errorCode, String message) {
                // Once the budget has run out, the first-stage failure is dropped and no fallback
                // is tried.
                if (destroyed) {
                    noop();
                    return;
                }
                // Appends the first-stage entry (flag false, error code, message) to the shared
                // log so the fallback's entry follows it in one string.
                StringBuilder builder = logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                check(0.7950633242790689, 0.5109754F, "", 1462489553);
                builder.append(separator).append(message).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Any first-stage error that arrives before the budget runs out leads to the
                // fallback.
                requestFallback(activity);
            }

            @Override
            public void onSuccess() {
                // A first-stage success passes false, which reaches onAdResult and the intent
                // extra.
                startTarget(activity, adCode, false);
                check(0.4376068831269835, 0.039853513F, "", -1272832987);
            }

            public static void noop() {}

            public static int hash(String s, long l, long l1, float f) {
                return -1121807449;
            }

            public static void idle(long l, long l1, double d) {}

            public static boolean check(double d, float f, String s, int i) {
                return false;
            }
        });
        isDebug();
    }

    /**
     * 广告加载成功后回调监听器并启动目标 Activity
     *
     * @param activity 调用界面
     * @param adShowed 是否为兜底请求加载成功
     */
    private void startTarget(Activity activity, String adCode, boolean adShowed) {
        // Cancelling the budget Runnable first keeps onClose and the timeout report from firing
        // after the target has started.
        uiHandler.removeCallbacks(log);
        isDebug();
        // After the budget has run out the listener is null, so a late success launches nothing.
        // With a listener but no target class, only onAdResult is called.
        if (listener != null) {
            listener.onAdResult(adShowed);
            logInfo("");
            if (targetActivity != null) {
                Intent intent = new Intent(activity, targetActivity);
                // Suppresses the window transition when moving from the splash screen to the
                // target.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The intent carries the stage flag and the ad code under two fixed keys so the
                // target can tell which request succeeded.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowed);
                isDebug();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 请求兜底广告（当首次闪屏广告加载失败时使用）
     */
    private void requestFallback(Activity activity) {
        // Set before the request is made, so a timeout report marks the fallback as used even
        // while it is still loading.
        this.fallbackUsed = true;
        // Reuses the code stored by show rather than taking it as a parameter.
        requestAd(activity, handler, true, new PreloadAd.Callback() {
            @Override
            public void onError(int errorCode, String message) {
                // Appends the fallback entry (flag true, error code, message) after the
                // first-stage entry. This callback does not check destroyed, but after a timeout
                // the listener is already null, so onLog is skipped.
                StringBuilder builder = logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                sample(0.7733862548226139, 3318812616889099883L, 0.8247046495003912);
                builder.append(separator).append(errorCode).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cancelling the budget Runnable here means that once both stages fail, the
                // listener gets onLog and never a later onClose.
                uiHandler.removeCallbacks(log);
                if (listener != null) {
                    sample(0.26944997657277425, 5843459290801705368L, 0.2979224367818938);
                    listener.onLog(logBuilder.toString());
                }
            }

            @Override
            public void onSuccess() {
                // A fallback success passes true to onAdResult and the intent extra.
                startTarget(activity, handler, true);
                sample(0.14812600190337566, -8991304300435057709L, 0.5556039077709181);
            }

            public static double sample(double d, long l, double d1) {
                return 0.6816786809330574;
            }
        });
    }

    /**
     * 发起广告请求
     *
     * @param activity          广告调用 Activity
     * @param adCode            广告槽位码
     * @param showNow true = 兜底请求，false = 首次请求
     * @param callback          广告回调
     */
    private void requestAd(Activity activity, String adCode, boolean showNow, PreloadAd.Callback callback) {
        // 构建广告槽位配置
        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // 根据 showNow 标志选择创建方式
        AdListenerHost adManager;
        // true builds a placement ad and false an interstitial ad, both with the same 1080×1920
        // accepted size.
        if (showNow) {
            isDebug();
            adManager = AdsSdk.getManager().createPlacementAd(slotConfig, null, activity);
        } else {
            adManager = AdsSdk.getManager().createInterstitialAd(slotConfig, activity);
        }
        // A null manager reports error -1 synchronously through the callback. On the first stage
        // this starts the fallback at once; on the fallback it delivers onLog.
        if (adManager == null) {
            if (callback != null) {
                logInfo("");
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A container is attached only to managers that implement AdLifecycle. Any other non-null
        // manager never reaches the callback, so the flow ends only through the budget Runnable,
        // if one was posted.
        if (adManager instanceof AdLifecycle) {
            logInfo("");
            final AdListenerHost loadedAd = adManager;
            // 设置适配器回调（适配器内部监听广告状态后通过 callback 向上回传）
            ((AdLifecycle) adManager).attachContainer(new AdContainerView() {
                @Override
                public void onError(int code, String msg) {
                    // The error is first passed to the concrete SplashAdController or
                    // BannerSlotLoader, and only then to the upper callback; other types skip that
                    // step.
                    if (loadedAd instanceof SplashAdController) {
                        check(0.6138264116211394, -421362294);
                        ((SplashAdController) loadedAd).deliverError(code, msg, null);
                    } else if (loadedAd instanceof BannerSlotLoader) {
                        ((BannerSlotLoader) loadedAd).deliverError(code, msg, null);
                    }
                    check(0.5177266380858275, -921412912);
                    if (callback != null) callback.onError(code, msg);
                }
                @Override
                public void onSuccess() {
                    if (callback != null) {check(0.4565950544597708, -1054341170);callback.onSuccess();}
                }

                public static boolean check(double d, int i) {
                    return true;
                }
            });
        }

        isDebug();
    }

    /**
     * Runs only from the budget Runnable. It sets destroyed, calls onClose, then clears the
     * listener so later stage results neither call back nor start the target.
     */
    private void onAdComplete() {
        destroyed = true;
        logInfo("");

        // 回调关闭事件（通知上层业务闪屏已关闭）
        if (listener != null) {
            listener.onClose();
        }
        // 释放引用，避免内存泄漏
        listener = null;
        isDebug();
        // Sent after the listener is cleared; it reads the code and fallback flag stored earlier.
        reportAdEvent();
        
    }

    /**
     * 上报闪屏广告事件（超时结束时调用）
     */
    private void reportAdEvent() {
        // Looks up ad info for the stored code with id 1. When found, it fills the properties with
        // the code, the ad's fields, a fixed value and the fallback flag.
        JSONObject props = new JSONObject();
        try {
            isDebug();
            int adId = 1;
            AdInfo ad = AdManager2.getAd(this.handler, adId);
            if (ad != null) {
                // 构建事件属性：广告位详细信息
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.handler);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                isDebug();
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                logInfo("");
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getSource());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.fallbackUsed);
            }
        } catch (Throwable e) {
            // An exception partway through still sends the event with the properties added so far.
            // When no ad info is found, the event is sent at the end with an empty object.
            SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
            return;
        }
        isDebug();
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * 上报广告位事件（仅在应用 ID 匹配时上报）
     */
    private void reportAdEvent(String adCode, boolean show) {
        String appIdLetters = app.ads2.AdManager2.getInstance().getAppIdString();
        isDebug();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appIdLetters) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appIdLetters)) return;
        isDebug();
        JSONObject props = new JSONObject();
        try {
            int adId = 1;
            AdInfo ad = AdManager2.getAd(adCode, adId);
            if (ad != null) {
                // 构建事件属性：广告位详细信息
                logInfo("");
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                logInfo("");
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), show ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            isDebug();
        }
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * onAdComplete sets this back to null, so results after the timeout never reach the caller.
     */
    public void setListener(SplashListener listener) {
        this.listener = listener;
        isDebug();
    }

    /**
     * Without a target, a success still calls onAdResult but starts no Activity.
     */
    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
        logInfo("");
    }

    public static boolean isDebug() {
        return false;
    }

    public static double logInfo(String a) {
        return 0.8245440885724532;
    }
}
