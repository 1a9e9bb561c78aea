/*
 * Process-wide singleton that loads a splash ad into a caller's container and reports the outcome
 * to one-shot PopupCallbacks. startSplash decides whether a splash may open, then starts the
 * configured splash activity, or the app's launcher intent when its task is not running; a splash
 * screen such as SplashCoverActivity then calls showSplash, which reaches loadSplash. A primary
 * load arms a main-thread timeout that a shown ad cancels. Every end path goes through
 * finishSplash, whose status reaches each registered callback before the list is cleared. Once
 * enabled, a foreground observer reopens the splash after a long enough background stay.
 */
package com.sdk.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.adsdk.core.data.bean.AdSlot2;

import addata.BridgeLocator;
import addata.AppUtils;

import adlistener.AdSdkFacade;
import adlistener.BannerAd;

import app.popup.AppEventForwarder;
import app.popup.StringFilter;
import app.popup.PopupCallback;

import app.util7.ActivityLauncher;
import app.util.AppInfoUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.splash.lifecycle.ProcessLifecycleOwner2;
import app.sdk.core.login.SdkLoginManager;

/**
 * 闪屏管理器，负责闪屏的加载、展示和状态管理
 */
public class SplashManager {
    private static final String logTag = "eatk3";

    public static final String defaultSplashCode = "splash";
    public static final String splashCode = "splash2";
    public static final String backupSplashCode = "splash2_backup";

    private static final SplashManager instance = new SplashManager();

    /**
     * Listeners for the current splash. addCallback skips null and duplicates, and finishSplash
     * empties the list after delivering a status.
     */
    private final List<PopupCallback> callbacks = new ArrayList<>();

    /**
     * True from the moment an ad is handed to showBanner until finishSplash. While it is set, the
     * foreground observer won't start another splash.
     */
    private boolean splashShowing = false;
    /**
     * Set by the foreground observer just before startSplash, and cleared when an ad shows or the
     * splash finishes.
     */
    private boolean loadingInProgress = false;

    /**
     * System.nanoTime() taken at the last ON_STOP. 0 means no background stay is pending, which
     * isMaxTimeoutReached treats as not reached.
     */
    private long splashStartTime;
    private SplashConfig config;
    private StringFilter splashFilter;

    private static final String configPrefKey = "qfq_splash_config";

    /**
     * Handler what-code that identifies the load-timeout message within timeoutHandler.
     */
    private static final int loadTimeoutMsg = 46;
    private SplashManager() {
    }

    /**
     * 显示闪屏页面
     *
     * @param activity 当前Activity
     * @param container 闪屏容器
     * @param splashCode 闪屏码
     * @param forceBackground 是否按其他闪屏加载
     * @param isBackupSplashCode 是否使用备用渠道加载
     */
    public void showSplash(Activity activity, ViewGroup container, String splashCode, boolean forceBackground, boolean isBackupSplashCode) {
        // Maps the flag onto the channel string that loadSplash checks. null means a primary load,
        // which arms the timeout.
        String backupChannel = isBackupSplashCode ? "##backup" : null;
        loadSplash(activity, container, splashCode, backupChannel, forceBackground);
    }

    public void showFullSplash(Activity activity, ViewGroup container, String splashCode) {
        // Full-screen loads skip the backup channel and always mark the slot as another splash.
        showSplashNoBackup(activity, container, splashCode, true);
    }

    /**
     * 展示闪屏页面(不使用备用)
     */
    public void showSplashNoBackup(Activity activity, ViewGroup container, String splashCode, boolean forceBackground) {
        loadSplash(activity, container, splashCode, null, forceBackground);
    }

    public static void launchSplash(Context context) {
        // A null code skips the whitelist check, since neither background code equals null. It
        // still passes through the filter and ignore checks.
        startSplash(context, null);
    }

    /**
     * 启动闪屏页面，应用任务栈未运行时通过启动意图拉起
     */
    public static void startSplash(Context context, String splashCode) {
        log("startSplash:" + splashCode);
        // The whitelist applies only to the two background codes. If the class name from
        // ActivityLauncher.getTopComponent is listed, the method returns without finishing any
        // callback.
        if (SplashManager.splashCode.equals(splashCode) || backupSplashCode.equals(splashCode)) {
            ComponentName baseComponentName = ActivityLauncher.getTopComponent(context);
            if (baseComponentName != null) {
                String receiverBaseActivityName = baseComponentName.getClassName();
                String logInfo = "baseComponentName:" + receiverBaseActivityName;
                log(logInfo);
                Set<String> splashWhiteList = IQfqModule.splashWhiteList;
                for (String whiteActivity : splashWhiteList) {
                    if (whiteActivity.equals(receiverBaseActivityName)) {
                        // 处于白名单的页面，不允许在其最顶层弹出闪屏
                        return;
                    }
                }
            }
        }
        StringFilter splashFilter = SplashManager.getInstance().getSplashFilter();
        if (splashFilter != null) {
            if (!splashFilter.accept(splashCode)) {
                // Rejection by the filter and an ignored code both end with status 3, which
                // releases waiting callbacks.
                SplashManager.getInstance().finishSplash(3);
                return;
            }
        }
        if (AdManager.getInstance().isIgnoreAd(splashCode)) {
            String logInfo = String.format("splash ignoreAd:[code=%s]", splashCode);
            log(logInfo);
            SplashManager.getInstance().finishSplash(3);
            return;
        }
        boolean isAppTaskRunning = AppInfoUtils.isAppTaskRunning(context);
        if (isAppTaskRunning) { // 当前app的任务栈在运行中
            Bundle extrasBundle = new Bundle();
            extrasBundle.putString("code", splashCode);
            // Only init, in the main process, sets getConfig(), so this branch needs it to be
            // non-null. The code travels in the "code" extra.
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(extrasBundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // When the task is not running, the app is started through its own launcher intent
            // instead.
            sendSplashIntent(context, splashCode);
        }
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private static void sendSplashIntent(Context context, String splashCode) {
        String logInfo = "sendSplashIntent:[code=" + splashCode + "]";
        log(logInfo);
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher activity nothing is sent, and no callback is finished.
        if (launchIntent == null) {
            return;
        }
        launchIntent.putExtra("code", splashCode);
        // A fresh random request code keeps this PendingIntent from matching and reusing an
        // earlier one for the same intent.
        int requestCode = new Random(System.nanoTime()).nextInt();
        // From Android 12 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used there
        // and FLAG_ONE_SHOT on older versions.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, launchIntent, flag);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String errorMessage = "PendingIntent发送失败:" + e.getMessage();
            log(errorMessage);
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup container, String splashCode, String backupChannel, boolean forceBackground) {
        // An ignored code ends at once with status 0, before any measurement or ad request.
        if (AdManager.getInstance().isIgnoreAd(splashCode)) {
            String logInfo = String.format("isIgnoreAd loadSplash:[code=%s, backupChannel=%s]", splashCode, backupChannel);
            log(logInfo);
            finishSplash(0);
            return;
        }
        int navigationBarHeight = AppUtils.getNavigationBarHeight(activity);
        // The ad height is the screen height plus the navigation bar, less the container's bottom
        // padding. Example: 2214 + 126 - 0 = 2340 for a full splash.
        int screenHeight = navigationBarHeight + QfqDensityUtil.getScreenHeight(activity.getApplicationContext());
        screenHeight = screenHeight - container.getPaddingBottom();
        String msg = String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", splashCode, backupChannel, screenHeight);
        log(msg);
        AdSlot2 reliableAdSlot = new AdSlot2.Builder()
                .adCode(splashCode)
                .adViewAcceptedSize(
                        QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
                        screenHeight)
                .isOtherSplash(forceBackground)
                .build();
        final BannerAd bannerAd;
        if (TextUtils.isEmpty(backupChannel)) {
            // Only primary loads arm the timeout. If one is already pending, this call returns
            // without loading or finishing, so an overlapping primary load is dropped.
            if (timeoutHandler.hasMessages(loadTimeoutMsg)) {
                return;
            }
            // 设置加载超时
            timeoutHandler.sendEmptyMessageDelayed(loadTimeoutMsg, getLoadTimeout());
            bannerAd = AdSdkFacade.getSplashAd().loadSplash(reliableAdSlot, activity);
        } else {
            bannerAd = AdSdkFacade.getSplashAd().loadSplashWithBackup(reliableAdSlot, backupChannel, activity);
        }
        // A missing ad object from either path ends with status 2.
        if (bannerAd == null) {
            finishSplash(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        // Without a loaded config the ad is shown uncached.
        final boolean shouldCache = config != null ? config.isShouldCache() : false;
        splashShowing = true;
        bannerAd.showBanner(container, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow(String posId, String content) {
                log("onAdShow:" + splashCode);
                loadingInProgress = false;
                // 记录加载了闪屏的类型
                if (splashCode.equals(SplashManager.splashCode) || splashCode.equals(SplashManager.backupSplashCode)) {
                    // Remembering the last background code that showed lets
                    // getBackgroundSplashCode alternate on the next return to the foreground.
                    backgroundSplashCode = splashCode;
                }
                // notifyCallbacks cancels the pending load timeout before passing the info to
                // callbacks.
                SplashManager.this.notifyCallbacks(splashCode, posId, content);
            }

            @Override
            public void onAdClicked() {
            }

            // Close and the ad's own timeout end with status 1; skip ends with status 0.
            @Override
            public void onAdClose() {
                finishSplash(1);
            }

            @Override
            public void onSkip() {
                finishSplash(0);
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }

            @Override
            public void onError(int code, String message) {
                log("onError:[code=" + code + ", message=" + message + "]");
                // Without a backup channel the load is retried once on the backup path, while the
                // primary load timeout keeps running. A failure on the backup path ends with status 2.
                if (TextUtils.isEmpty(backupChannel)) {
                    loadSplash(activity, container, splashCode, "##backup", forceBackground);
                } else {
                    finishSplash(2);
                }
            }
        }, shouldCache);

        if (activity instanceof ComponentActivity) {
            // destroy后主动销毁，防止内存泄露
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the ad, so the teardown
                        // runs once.
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * Last background code whose ad actually showed; null until one does.
     */
    private String backgroundSplashCode;

    /**
     * 获取切后台回到前台时要加载的闪屏码
     */
    public String getBackgroundSplashCode() {
        String logInfo = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + backgroundSplashCode;
        log(logInfo);
        // The codes alternate: null gives splash2, splash2 gives splash2_backup, and
        // splash2_backup gives splash2 again.
        if (backgroundSplashCode == null) {
            return splashCode;
        }
        // 上次加载了主码，则主工程此次切后台加载备用码
        if (backgroundSplashCode.equals(splashCode)) {
            return backupSplashCode;
        }

        return splashCode;
    }

    /**
     * Bound to the main looper, so finishSplash(4) for a timeout runs on the main thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == loadTimeoutMsg) {
                finishSplash(4);
            }
        }
    };

    private void loadConfig(Context context, SplashConfig config) {
        String content = QfqPreferencesUtil.getString(context, configPrefKey);
        // Saved JSON in preferences overrides the passed config. The passed one is used only when
        // nothing parses, and a default SplashConfig when both are absent. The parameter shadows
        // the field until the last line assigns it.
        SplashConfig fromJson = QfqStringUtil.fromJson(content, SplashConfig.class);
        if (fromJson != null) {
            config = fromJson;
        }
        if (config == null) {
            config = new SplashConfig();
        }
        this.config = config;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public static SplashManager getInstance() {
        return instance;
    }

    public static String logTag() {
        return logTag;
    }

    private static void log(String message) {
        // 日志输出已关闭
    }

    /**
     * 初始化SplashManager
     */
    public void initialize(Application application) {
        init(application, null);
    }

    public void init(Application application, SplashConfig config) {
        // 非主进程不支持初始化
        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        // 监控SDK登录操作
        SdkLoginManager sdkLoginManager = SdkLoginManager.getInstance();
        sdkLoginManager.addCallback(new AppEventForwarder(this, application));
    }

    /**
     * 设置应用从后台切到前台刷新广告
     * @param application application
     * @param enabled true 表示支持 false 表示不支持
     */
    public void enableForegroundObserver(Application application, boolean enabled) {
        registerForegroundObserver(application,enabled);
    }

    private void registerForegroundObserver(Application application, boolean enabled) {
        // Nothing is registered when disabled or when the bridge reports itself unavailable. Each
        // enabled call adds one more observer.
        if (!enabled || !BridgeLocator.getBridge().isAvailable()) {
            return;
        }
        ProcessLifecycleOwner2.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Background timestamp that onForeground measures against through
                // isMaxTimeoutReached.
                splashStartTime = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                SdkLoginManager sdkLoginManager = SdkLoginManager.getInstance();
                // 闪屏正在展示或未达到最大超时，不加载
                if (sdkLoginManager.isSdkInitSuccess() && isMaxTimeoutReached() && !splashShowing) {
                    loadingInProgress = true;
                    String splashCode = SplashManager.this.getBackgroundSplashCode();
                    startSplash(application, splashCode);
                }
                // Cleared on every foreground, so the next measurement starts from the next
                // ON_STOP.
                splashStartTime = 0L;
            }
        });
    }

    /**
     * @return 当前是否已经在加载闪屏
     */
    public boolean isLoadingInProgress() {
        return loadingInProgress;
    }

    /**
     * @param filter 设置拦截闪屏策略
     */
    public void setSplashFilter(StringFilter filter) {
        splashFilter = filter;
    }

    public StringFilter getSplashFilter() {
        return splashFilter;
    }

    public long getLoadTimeout() {
        // Uses the config value in milliseconds when it is positive, else 15000 ms; zero or a
        // negative value falls back.
        return (config != null && config.getLoadSplashTimeout() > 0)
                ? config.getLoadSplashTimeout()
                : 15000L;
    }

    private void cancelLoadTimeout() {
        if (!timeoutHandler.hasMessages(loadTimeoutMsg)) {
            return;
        }
        // A null token clears every callback and message on this handler, not only the timeout.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    private void notifyCallbacks(String type, String posId, String content) {
        cancelLoadTimeout();

        for (PopupCallback callback : callbacks) {
            callback.onInfo(type, posId, content);
        }
    }

    public void addCallback(PopupCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void finishSplash(int status) {
        splashShowing = false;
        loadingInProgress = false;

        // 超时结束时定时消息已处理，无需取消
        if(status != 4){
            cancelLoadTimeout();
        }

        // Each callback receives the status once and is removed as it is visited, so a later
        // finishSplash reaches only callbacks added after this one.
        Iterator<PopupCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            PopupCallback callback = iterator.next();
            callback.onStatus(status);
            iterator.remove();
        }
    }

    public boolean isMaxTimeoutReached() {
        // Returns false unless the config enables the check and a background time was recorded.
        boolean started = config != null && config.isSupportTimeoutStarted();

        if (!started) {
            return false;
        }

        if (splashStartTime == 0L) {
            return false;
        }

        long currentTime = System.nanoTime();
        // Converts elapsed nanoseconds to milliseconds. Example: 5,000,000,000 ns gives 5000 ms,
        // which exceeds a maximum of 3000 and returns true.
        long delta = (currentTime - splashStartTime) / 1000000;

        return delta > config.getMaxTimeout();
    }
}
