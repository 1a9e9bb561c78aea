/*
 * Manages splash ads through one shared instance holding the config, result listeners, loading and
 * showing flags, and a main-thread timeout handler. startSplash runs a whitelist check, an
 * interceptor check and an ignore check, then launches the configured splash activity with the
 * code as the "code" extra. The showSplash methods feed loadSplash, which asks AdsSdk for an ad,
 * arms a load timeout on the primary channel and retries once on a backup channel after an error.
 * The paths that end a splash call onSplashFinished with a status code, which notifies the
 * listeners and removes them. A process lifecycle observer notes when the app goes to the
 * background and, on return after the configured gap, launches the next background splash code.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
import java.util.Set;

import com.adsdk.client.core.bean.AdSlotConfig;
import com.sdk.core.splash.SplashConfig;

import app.sdk.core.splash.lifecycle.ProcessLifecycleOwner2;

import ste5.nyylnxs5.mwkxs4.cckl4.kapeth0.SplashActivity;
import app.sdk.bootstrap.QfqSdkManager;

import app.util.DeviceStateUtils;
import app.util.AppVersionUtil;
import app.util.ActivityUtil;

import lorveno.AdListenerHost;
import lorveno.AdsSdk;

import callback.SdkInitListener;
import callback.SplashInterceptor;
import callback.SplashInitCallback;

import com.blankj.utilcode.util.BarUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    private static final String TAG = "lrcnhbkrh3";

    /** 开屏配置数据的key */
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";
    /**
     * The two background codes alternate through getBackgroundSplashCode, and only these codes get
     * the whitelist check in startSplash.
     */
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";//备用开屏
    public static final String PRIMARY_SPLASH_CODE = "splash2";//主开屏
    /**
     * What identifies the timeout message: loadSplash arms it, the handler turns it into status 4,
     * and cancelTimeout checks for it before clearing.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    public static final String SPLASH_CODE = "splash";
    private static final SplashManager INSTANCE = new SplashManager();

    /** 开屏配置数据 */
    private SplashConfig mSplashConfig;
    /** 开屏拦截器 */
    private SplashInterceptor mInterceptor;

    /**
     * Holds result listeners. onSplashFinished calls each one once and removes it, while
     * notifyListeners calls them and keeps them.
     */
    private final List<SdkInitListener> mListeners = new ArrayList<>();

    /** 当前是否正在加载开屏 */
    private boolean mLoading = false;
    /** 开屏页面是否正在显示 */
    private boolean mSplashShowing = false;

    private int mStatus = 1;

    private final Handler mHandler;
    /**
     * Set to System.nanoTime() on ON_STOP and reset to 0 on ON_START, so 0 means no background
     * period is being timed.
     */
    private long mLoadStartTime;

    /**
     * 最后一次展示的后台开屏代码
     * **/
    private String mLastBackgroundCode;

    private SplashManager() {
        // Bound to the main looper, so the timeout and the listener callbacks it starts run on the
        // main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    // Status 4 marks a load timeout, and onSplashFinished skips cancelTimeout for
                    // it because the message has already been delivered.
                    onSplashFinished(4);
                }
            }
        };
    }


    /**
     * 初始化SDK. 需要在Application中调用，并且在主进程中调用。
     *
     * @param application app
     */
    public void init(Application application) {
        init(application, null);
    }

    /**
     * 初始化SDK. 需要在Application中调用，并且在主进程中调用。
     *
     * @param application app
     * @param splashConfig 开屏配置
     */
    public void init(Application application, SplashConfig splashConfig) {
        // In other processes the config is never loaded, so mSplashConfig stays null and
        // getLoadTimeout and isTimeout use their null fallbacks.
        if (!AppVersionUtil.isMainProcess(application)) {
            return;
        }
        loadConfig(application, splashConfig);
        // Passes this manager to the callback registered with the SDK manager.
        QfqSdkManager.getInstance().addCallback(new SplashInitCallback(this, application));
    }

    private void loadConfig(Context context, SplashConfig splashConfig) {
        String configStr = QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY);
        SplashConfig config = QfqStringUtil.fromJson(configStr, SplashConfig.class);
        // A config stored in preferences wins over the one passed in. The argument is used only
        // when fromJson returns null.
        if (config != null) {
            splashConfig = config;
        }
        if (splashConfig == null) {
            // Ensures mSplashConfig is non-null once loadConfig returns.
            splashConfig = new SplashConfig();
        }

        mSplashConfig = splashConfig;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static void startDefaultSplash(Context ctx) {
        startSplash(ctx, null);
    }

    /**
     * 显示开屏，需要传入可以用于创建Activity的Context，
     * 例如：Application、Activity。传开屏代码。
     *
     * @param context ctx
     * @param splashCode 开屏代码
     */
    public static void startSplash(Context context, String splashCode) {
        if (PRIMARY_SPLASH_CODE.equals(splashCode) || BACKUP_SPLASH_CODE.equals(splashCode)) {
            // Skips the splash when the top activity's class name is in the whitelist. It clears
            // mSplashShowing, which onForeground set just before, and notifies no listeners.
            ComponentName topActivityComponent = ActivityUtil.getTopActivityComponent(context);
            if (topActivityComponent != null) {
                String baseComponentName = topActivityComponent.getClassName();
                for (String s : IQfqModule.splashWhiteList) {
                    if (s.equals(baseComponentName)) {
                        getInstance().mSplashShowing = false;
                        return;
                    }
                }
            }
        }

        SplashInterceptor interceptor = getInstance().getInterceptor();
        // An interceptor veto ends the splash with status 3, so waiting listeners get a result
        // even though no activity starts.
        if (interceptor != null && !interceptor.isAllowed(splashCode)) {
            getInstance().onSplashFinished(3);
            return;
        }

        if (AdManager.getInstance().isIgnoreAd(splashCode)) {
            getInstance().onSplashFinished(3);
            return;
        }

        Bundle data = new Bundle();
        data.putString("code", splashCode);

        // The target activity class comes from the config, and the splash code reaches it as the
        // "code" extra.
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(data);

        ActivityUtil.startActivity(context, intent);
        // overridePendingTransition(0, 0) applies only when the context is an Activity, together
        // with the NO_ANIMATION flag.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * 在指定ViewGroup上显示开屏，需要activity作为上下文。传开屏代码。
     *
     * @param activity  activity
     * @param container view
     * @param splashCode 开屏代码
     * @param isOtherSplash 是否其他场景
     */
    public void showSplash(Activity activity, ViewGroup container, String splashCode, boolean isOtherSplash) {
        loadSplash(activity, container, splashCode, null, isOtherSplash);
    }

    /**
     * 在指定ViewGroup上显示开屏，可指定使用备用渠道。
     * 传广告位Activity与ViewGroup。
     *
     * @param activity  activity
     * @param container view
     * @param splashCode 开屏代码
     * @param isOtherSplash 是否其他场景
     * @param showSplash2Backup 是否使用备用渠道
     */
    public void showSplashWithBackup(Activity activity, ViewGroup container, String splashCode, boolean isOtherSplash, boolean showSplash2Backup) {
        // A non-empty backup channel makes loadSplash skip the timeout and call createPlacementAd.
        loadSplash(activity, container, splashCode, showSplash2Backup ? "##backup" : null, isOtherSplash);
    }

    public void showSplashDefault(Activity activity, ViewGroup container, String splashCode) {
        showSplash(activity, container, splashCode, true);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup container, String splashCode, final String backupChannel, final boolean isOtherSplash) {
        // Here an ignored code ends with status 0, while startSplash ends it with status 3.
        if (AdManager.getInstance().isIgnoreAd(splashCode)) {
            onSplashFinished(0);
            return;
        }

        final int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext());
        // Accepted height is the screen height plus the status bar minus the container's bottom
        // padding. For example, 1920 + 72 - 200 gives 1792.
        int appViewHeight = screenHeight + BarUtils.getStatusBarHeight();
        appViewHeight -= container.getPaddingBottom();

        final int width = QfqDensityUtil.getScreenWidth(activity.getApplicationContext());
        final AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(splashCode)
                .adViewAcceptedSize(width, appViewHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        AdListenerHost add;
        if (TextUtils.isEmpty(backupChannel)) {
            // A primary load that starts while a timeout is still pending returns at once, so only
            // one primary load runs at a time.
            if (mHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            //主渠道加载时设置加载超时，超时后以状态4结束开屏
            mHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            add = AdsSdk.getManager().createInterstitialAd(config, activity);
        } else {
            add = AdsSdk.getManager().createPlacementAd(config, backupChannel, activity);
        }

        // With no ad host the splash ends with status 2, which also cancels the pending timeout.
        if (add == null) {
            onSplashFinished(2);
            return;
        }

        final AdListenerHost host = add;
        QfqStatistics.create("appSenseVisitor").send();
        final boolean useCache = mSplashConfig != null && mSplashConfig.isShouldCache();
        // Set only after a host exists, and cleared by onSplashFinished or by the activity being
        // destroyed.
        mLoading = true;
        //显示广告
        host.showAd(container, new AdListenerHost.AdCallback() {
            @Override
            public void onAdShow(String type, String channel) {
                mSplashShowing = false;
                // Only the background codes are recorded, so ordinary splash codes do not affect
                // the alternation.
                if (splashCode.equals(PRIMARY_SPLASH_CODE) || splashCode.equals(BACKUP_SPLASH_CODE)) {
                    mLastBackgroundCode = splashCode;
                }
                //通知监听器开屏已展示
                notifyListeners(splashCode, type, channel);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onSkip() {
                onSplashFinished(0);
            }

            @Override
            public void onAdClose() {
                onSplashFinished(1);
            }

            @Override
            public void onTimeout() {
                onSplashFinished(1);
            }

            @Override
            public void onError(int code, String msg) {
                // The first error retries once with the "backup" channel. Since that channel is
                // non-empty, a second error ends with status 2 and does not retry again.
                if (TextUtils.isEmpty(backupChannel)) {
                    loadSplash(activity, container, splashCode, "backup", isOtherSplash);
                } else {
                    onSplashFinished(2);
                }
            }
        }, useCache);

        // Only ComponentActivity exposes a lifecycle, so for other activities the host is not
        // destroyed here.
        if (activity instanceof ComponentActivity) {
            LifecycleOwner lifecycleOwner = ((ComponentActivity) activity);
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event state) {
                    if (state == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        //Activity销毁，销毁广告，防止内存泄露
                        host.destroy();
                        if (isLoading()) {
                            setLoading(false);
                        }
                    }
                }
            });
        }
    }


    public long getLoadTimeout() {
        // Falls back to 15000 ms when there is no config or the configured value is zero or
        // negative.
        return mSplashConfig == null || mSplashConfig.getLoadSplashTimeout() <= 0 ? 15000 :mSplashConfig.getLoadSplashTimeout();
    }

    public void addListener(SdkInitListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are ignored, so a listener gets at most one result per finish.
        if (mListeners.contains(listener)) {
            return;
        }

        mListeners.add(listener);
    }

    public void addListenerAt(int index, SdkInitListener listener) {
        if (listener == null) {
            return;
        }
        if (mListeners.contains(listener)) {
            return;
        }

        // The index must be within 0 and the list size, or ArrayList throws
        // IndexOutOfBoundsException.
        mListeners.add(index, listener);
    }

    public SplashInterceptor getInterceptor() {
        return mInterceptor;
    }

    public void setInterceptor(SplashInterceptor interceptor) {
        mInterceptor = interceptor;
    }

    public SplashConfig getConfig() {
        return mSplashConfig;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
    }

    public boolean isSplashShowing() {
        return mSplashShowing;
    }

    /**
     * 结束开屏并通知监听器
     * @param status 结束状态
     */
    public void onSplashFinished(int status) {
        mLoading = false;
        mSplashShowing = false;

        if (status != 4) {
            cancelTimeout();
        }

        // Each listener receives the status once and is then removed, so it must register again
        // for the next splash.
        Iterator<SdkInitListener> iterator = mListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResult(status);
            iterator.remove();
        }
    }

    private void notifyListeners(String splashCode, String type, String channel) {
        // Cancelling on show keeps the timeout from ending an ad that is already on screen.
        // Listeners stay registered for the final result.
        cancelTimeout();
        for (SdkInitListener listener : mListeners) {
            listener.onAdShow(splashCode, type, channel);
        }
    }

    /**
     * 取消超时
     */
    private void cancelTimeout() {
        if (!mHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }

        // removeCallbacksAndMessages(null) clears every message and callback on this handler, not
        // only the timeout.
        mHandler.removeCallbacksAndMessages(null);
    }

    public String getBackgroundSplashCode() {
        if (mLastBackgroundCode == null) {
            return PRIMARY_SPLASH_CODE;
        }
        // Alternates between the codes: with none shown yet it gives splash2, after splash2 it
        // gives splash2_backup, and after the backup it gives splash2.
        return mLastBackgroundCode.equals(PRIMARY_SPLASH_CODE) ? BACKUP_SPLASH_CODE : PRIMARY_SPLASH_CODE;
    }

    public void registerForegroundSplash(Application application, boolean isAutoRequest) {
        registerLifecycleObserver(application, isAutoRequest);
    }

    private void registerLifecycleObserver(Application application, boolean isAutoRequest) {
        // With auto-request off, no observer is registered and foregrounding never starts a
        // splash.
        if (!isAutoRequest) {
            return;
        }
        if (!DeviceStateUtils.isMainProcess()) {
            return;
        }
        ProcessLifecycleOwner2.getInstance().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                if (QfqSdkManager.getInstance().isLoginSucceeded()) {
                    //已登录、后台超时、未在加载且开屏页不可见时，显示后台开屏
                    if (isTimeout() && !isLoading() && !SplashActivity.splashVisible) {
                        mSplashShowing = true;
                        SplashManager.startSplash(application, getBackgroundSplashCode());
                    }
                }
                // Reset on every ON_START, whether or not a splash started, so the next check
                // times only the next background period.
                mLoadStartTime = 0;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                //进入后台时开始计时
                mLoadStartTime = System.nanoTime();
            }
        });
    }

    public boolean isTimeout() {
        if (mSplashConfig == null || !mSplashConfig.isSupportTimeoutStarted()) {
            return false;
        }

        // A zero start time means the app has not gone to the background since the last
        // foreground, so there is no timeout.
        if (mLoadStartTime == 0) {
            return false;
        }

        // Converts nanoseconds to milliseconds. For example, 40 s in the background gives 40000,
        // which exceeds a max timeout of 30000 and returns true.
        long duration = (System.nanoTime() - mLoadStartTime) / 1000000;
        return duration > mSplashConfig.getMaxTimeout();
    }
}
