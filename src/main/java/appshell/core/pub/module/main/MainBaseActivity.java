/*
 * Drives the home screen's startup through a serial task queue, shows ads around the splash
 * screens, reacts to push-notification intents and tracks whether the whole process is in the
 * foreground. When the superclass reports the page ready, onPageReady runs the startup sequence.
 * That sequence queues user-info loading, ad setup and a task from the subclass. The queue runs
 * one head task at a time on the main handler and moves on only when something calls scheduleNext.
 * Process lifecycle events set the foreground flag, and service starts made while the app is in
 * the background wait in a separate list until it returns to the foreground.
 */
package appshell.core.pub.module.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.sdk.core.feature.risk.RiskWarningActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import app.core.main.ui.web.base.AdFragment;

import ad.feed.view.QfqPagerLayout;
import app.splash.PrivacyActivity;
import ste5.nyylnxs5.mwkxs4.cckl4.kapeth0.SplashActivity;
import app.splash.SplashManager;
import app.init.HomeTabActivity;
import app.sdk.bootstrap.QfqSdkManager;
import app.init.model.PermissionItem;
import app.init.model.UserModel;
import app.init.model.ExtInfo;
import app.init.model.UserResponse;
import app.sdk.core.settings.PermissionActivity;

import annotation.NullableMarker;

import app.user.UserViewModel;

import app.util.LayoutHeightAdjuster;

import app.lifecycle.LifecycleDelegate;

import sdk.api.AppContext;

import adrequest.AdRequest;

import account.MoneyInfo;

import web.LuckyPageRequest;

import lorveno.AdsSdk;

import router.UrlRouter;

import callback.SdkInitListener;

import callback.FullscreenAdListener;
import callback.Splash2FullscreenListener;
import callback.Splash2InteractionListener;
import callback.InteractionAdListener;
import callback.StartupListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainBaseActivity extends HomeTabActivity {

    /**
     * Static, so one value is shared by every instance in the process; once set, the forced
     * risk-warning launch in initOnce does not repeat until the process restarts.
     */
    private static boolean startupHandled;

    public Handler handler;
    private LifecycleObserver lifecycleObserver;
    /**
     * Set by the process lifecycle observer: true after the whole app's ON_START, false after its
     * ON_STOP, not tied to this activity alone.
     */
    public boolean foreground;
    public boolean paused;
    private final LifecycleDelegate activityTracker;
    /**
     * Queue tasks are not dispatched until this becomes true in onPageReady.
     */
    public boolean pageReady;

    /**
     * While 1, the head of taskQueue is running or about to run, and it stays in the list until
     * advanceQueue removes it.
     */
    private int runState;// 0空闲，1有任务

    private LayoutHeightAdjuster sessionManager;
    /**
     * Service starts deferred while the app is in the background; drained by drainBackgroundTasks.
     */
    private List<Runnable> backgroundTasks = new ArrayList<>();

    public MainBaseActivity() {
        trackStep(true);
        // The tracker is registered with the application in onPageReady and unregistered in
        // onDestroy, so each activity created in between passes through onActivityReady.
        activityTracker = new LifecycleDelegate() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                onActivityReady(activity);
            }
        };
    }

    public abstract void initViews();

    /**
     * The returned task is appended after everything runStartup queued before it; null queues
     * nothing.
     */
    public abstract Runnable takeStartupTask();

    public abstract void onPostStartup();

    public boolean isFontScaleFixed() {
        return false;
    }//字体大小

    @Override
    public Resources getResources() {//字体大小
        // With a fixed font scale requested and a system scale other than 1, resources come from a
        // context built on a default configuration, whose fontScale is 1, so text ignores the
        // user's size setting.
        if (isFontScaleFixed() && super.getResources().getConfiguration().fontScale != 1) {
            trackStep(false);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        trackStep(false);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // A back press that the current web page consumes, by a history step or an active ad page,
        // never reaches the default handling that would finish the activity.
        if (handleBackPress()) {
            return;
        }
        trackStep(true);
        super.onBackPressed();
    }

    /**
     * Mirrors isTaskRoot() at creation; false marks an instance stacked on top of an existing
     * task.
     */
    private boolean isTaskRoot = true;
    @Override
    public void onCreate(@Nullable @NullableMarker Bundle paramBundle) {
        // Such an instance handles the push payload of its launching intent immediately.
        if (!isTaskRoot()) {
            trackStep(false);
            isTaskRoot = false;
            handleIntentPayload(getIntent());//个推
        }
        trackStep(false);
        super.onCreate(paramBundle);
    }

    @Override
    public void onDestroy() {
        // Each instance removes its own process lifecycle observer; only the root instance
        // unregisters the tab observer.
        if (this.lifecycleObserver != null)
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        if (isTaskRoot) {
            BottomTabManager.getInstance().removeObserver();
            trackStep(true);
            this.backgroundTasks.clear();
            onCleanup();
        }
        trackStep(false);
        LayoutHeightAdjuster layoutHeightAdjuster = this.sessionManager;
        if (layoutHeightAdjuster != null)
            layoutHeightAdjuster.release();
        // Clearing the queue and removing handler callbacks keeps delayed runQueuedTask and
        // advanceQueue posts from running after destruction.
        if (!taskQueue.isEmpty())
            taskQueue.clear();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        UserViewModel.getInstance().getWalletLiveData().removeObservers(this);
        trackStep(false);
        getApplication().unregisterActivityLifecycleCallbacks(activityTracker);
        isTaskRoot = true;
        super.onDestroy();
    }

    public void onCleanup() {
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        if (KeyEvent.KEYCODE_BACK == paramInt) {
            if (handleBackPress()) {
                return true;
            }
        }
        trackStep(false);
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trackStep(true);
        handleIntentPayload(intent);//个推
    }

    @Override
    public void onPause() {
        super.onPause();
        trackStep(true);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackStep(false);
        paused = false;
        dispatchNext();
    }

    /**
     * Returns false and changes no state, so the calls throughout this class leave control flow
     * unchanged.
     */
    public static boolean trackStep(boolean flag) {
        return false;
    }

    public static String logMarker() {
        return "hqlsrky";
    }

    /**
     * Serial task queue. The head is the task currently running and is removed only by
     * advanceQueue, so insertions made while busy go to index 1 or later.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Number of priority tasks at the front of the queue. advanceQueue decrements it on every
     * finished task, so it can drop below 0, and the insert methods clamp it back to 0.
     */
    private int pendingCount;

    /**
     * Appends to the tail, so the task runs only after every earlier task has finished.
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
        trackStep(false);
        dispatchNext();
    }

    /**
     * Makes the task next in line: index 0 when idle, index 1 behind the running head otherwise.
     */
    public synchronized void addTaskFirst(Runnable runnable) {
        taskQueue.add(runState == 0 ? 0 : 1, runnable);
        if (pendingCount < 0)
            pendingCount = 0;
        trackStep(false);
        pendingCount++;
        dispatchNext();
    }

    /**
     * Inserts after the block of priority tasks already at the front, keeping those in arrival
     * order. Example: idle with [A, B] and pendingCount 0 gives [X, A, B] with count 1, and a
     * second call gives [X, Y, A, B] with count 2. While running with pendingCount 0 or below, the
     * task goes right behind the head.
     */
    public synchronized void insertTask(Runnable runnable) {
        if (runState == 0 || pendingCount > 0) {
            // The index is clamped to 0..size, so a stale count cannot throw
            // IndexOutOfBoundsException.
            taskQueue.add(pendingCount < 0 ? 0 : (pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount), runnable);
        } else {
            trackStep(true);
            taskQueue.add(1, runnable);
        }
        if (pendingCount < 0)
            pendingCount = 0;
        trackStep(true);
        pendingCount++;
        dispatchNext();
    }

    /**
     * Starts the head only when idle, page ready and not paused, after a 200 ms delay on the main
     * handler; an empty queue resets the state to idle.
     */
    public void dispatchNext() {
        if (taskQueue.size() > 0) {
            if (runState == 0 && this.pageReady && !isPaused()) {
                trackStep(false);
                // Setting runState before posting keeps repeated calls from scheduling the same
                // head twice.
                runState = 1;
                handler.postDelayed(() -> runQueuedTask(), 200);
            }
        } else {
            trackStep(true);
            runState = 0;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Runs the head without removing it; the task must later lead to scheduleNext, or the queue
     * stays stuck on it.
     */
    private void runQueuedTask() {
        if (canRunNext()) {
            taskQueue.get(0).run();
        }
        trackStep(false);
    }

    /**
     * If the activity paused or the queue emptied during the 200 ms delay, the state returns to
     * idle, and onResume calls dispatchNext to try again.
     */
    private boolean canRunNext() {
        if (!isPaused() && pageReady && taskQueue.size() > 0) {
            return true;
        }
        trackStep(true);
        runState = 0;
        return false;
    }

    /**
     * Called once the running task has finished, directly or through onStepCompleted, onStepError
     * and the ad listeners; the queue advances 100 ms later.
     */
    public void scheduleNext() {
        handler.postDelayed(() -> advanceQueue(), 100);
    }

    private void advanceQueue() {
        // Acts only while a task is running, so a stray or duplicate call while idle does not drop
        // a head that has not started.
        if (runState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            runState = 0;
            trackStep(false);
            dispatchNext();
        }
    }

    /**
     * Hands deferred tasks to the main handler in order while the app is in the foreground and
     * this activity is alive; anything left waits for the next ON_START.
     */
    public void drainBackgroundTasks() {
        while (foreground && !isActivityDead() && backgroundTasks.size() > 0) {
            trackStep(false);
            Runnable runnable = backgroundTasks.get(0);
            backgroundTasks.remove(0);
            handler.post(() -> runnable.run());
            trackStep(false);
        }
    }

    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The parameter foreground asks for a foreground-service start, while this.foreground is the
     * app state. Example: on API 29 with foreground true it calls startForegroundService. On API
     * 31 the same call falls to the plain startService path, and if the app is in the background
     * the start waits in backgroundTasks, since startService from the background throws on API 26
     * and above. Exceptions from either start are ignored.
     */
    public void startServiceOrQueue(Intent intent, boolean foreground) {
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                trackStep(true);
                startForegroundService(intent);
            } catch (Exception e) {
            }
        } else if (this.foreground) {
            try {
                trackStep(false);
                startService(intent);
            } catch (Exception e) {
            }
        } else {
            backgroundTasks.add(() -> startServiceSafely(intent));
        }
        trackStep(true);
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
        trackStep(false);
    }

    /**
     * Queued by scheduleUserInfo; handleSplashAd must end in scheduleNext or hand off to an ad
     * listener to release the queue.
     */
    private void requestUserInfo() {
        AppContext.getConfigService().loadConfig(s -> handleSplashAd(s));
    }

    /**
     * Replaces any earlier observer and drops deferred tasks before registering. Because
     * addObserver replays events up to the current state, onForeground runs at once if the app is
     * already started.
     */
    public void registerLifecycleObserver() {
        if (this.lifecycleObserver != null) {
            trackStep(true);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }
        this.backgroundTasks.clear();
        this.lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onIdle();
                onBackgrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                isForegroundEnabled();
                drainBackgroundTasks();
                onForegroundReady();
            }

            protected boolean isForegroundEnabled() {
                return true;
            }

            protected void onIdle() {
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
        trackStep(false);
    }

    public void onBackgrounded() {
    }

    public void onForegroundReady() {
    }

    /**
     * Order matters: pendingCount is set to the tasks queued so far, before the subclass task is
     * appended, so later insertTask calls land after those tasks but ahead of the subclass task.
     */
    public void runStartup() {
        scheduleUserInfo();
        trackStep(false);
        checkAdConfig();
        initViews();
        trackStep(false);
        Runnable post = takeStartupTask();
        pendingCount = this.taskQueue.size();
        if (post != null)
            postTask(post);
        trackStep(false);
        onPostStartup();
    }

    @Override
    public void onPageReady(int index) {
        // pageReady is set first so the tasks posted by runStartup can dispatch at once.
        this.pageReady = true;
        trackStep(false);
        super.onPageReady(index);
        reportInitState("进入主页面展示");
        trackStep(false);
        runStartup();
        PermissionActivity.setPermissionList(buildPermissionList());
        trackStep(false);
        getApplication().registerActivityLifecycleCallbacks(activityTracker);
        // Wallet updates are observed with this activity as lifecycle owner, and the observers are
        // removed in onDestroy.
        UserViewModel.getInstance().observeWallet(this, response -> onUserInfo(response));
        handleIntentPayload(getIntent());//个推
        trackStep(false);
    }

    /**
     * A null response or a missing ext leaves the account unchanged; the hook still runs, with
     * nulls.
     */
    private void onUserInfo(UserResponse<UserModel> response) {
        ExtInfo extInfo;
        if (null == response) {
            extInfo = null;
        } else {
            extInfo = response.ext;
        }
        if (null != extInfo) {
            trackStep(true);
            //更新钱包金额
            AppContext.getAccount().setUserInfo(new MoneyInfo(
                    extInfo.getSystime(),
                    extInfo.getTs(),
                    extInfo.getToken(),
                    extInfo.getLtype(),
                    extInfo.getUid(),
                    extInfo.getSc(),
                    extInfo.getCoin(),
                    extInfo.getToday(),
                    extInfo.getCash()));
        }
        onUserModelLoaded(extInfo, null == response ? null : response.model);
    }

    public void onUserModelLoaded(ExtInfo extInfo, UserModel model) {
    }

    /**
     * Only a SplashActivity launched with the code extra "splash2" or "splash2_backup", and only
     * while the account is logged in, triggers the second-splash ad config load.
     */
    public void onActivityReady(Activity activity) {
        if (isPrivacyAccepted() && null != activity) {
            String activityCode = "";
            // getStringExtra may return null; calling equals on the constants handles that.
            if (activity.getIntent() != null) {
                activityCode = activity.getIntent().getStringExtra("code");
            }
            if ("splash2".equals(activityCode) || "splash2_backup".equals(activityCode)) {
                if (activity instanceof SplashActivity) {
                    trackStep(false);
                    AppContext.getConfigService().loadConfig(s -> handleSplash2Ad(s));
                }
            }
        }
        trackStep(true);
    }

    public void addLifecycleDelegate(LifecycleDelegate delegate) {
        activityTracker.setDelegate(delegate);
        trackStep(false);
    }

    /**
     * Public entry points for queued steps; both only advance the queue and ignore their
     * arguments.
     */
    public void onStepCompleted(boolean result) {
        onStepDone(result);
    }

    public void onStepError(boolean result, String msg) {
        onStepFinished(result, msg);
    }

    private void onStepFinished(boolean result, String msg) {
        scheduleNext();
    }

    private void onStepDone(boolean ok) {
        scheduleNext();
    }

    public void onHomeReady(boolean playVideo, boolean isFirstLaunch) {
        onHomeShown(playVideo, isFirstLaunch);
    }

    private void onHomeShown(boolean playVideo, boolean isFirstLaunch) {
        // The work here runs only on the first launch; later calls do nothing.
        if (isFirstLaunch) {
            if (playVideo) {
                reportInitState("启动页展示");
            }
            trackStep(true);
            //初始化底部导航栏和他的上报
            registerLifecycleObserver();
            setupTabs();
            trackStep(true);
            // Values that handleIntentPayload puts for switchTab pushes arrive here and are routed
            // through onTabValue to openWebPageByKey.
            BottomTabManager.getInstance().observer(tabValue -> onTabValue(tabValue));
        }
        trackStep(true);
    }

    public abstract void setupTabs();

    /**
     * Preloads the post-splash ad without a listener, so that handleSplashAd can show it later.
     */
    private void handleAfterSplash(JSONObject json) {
        if (json != null && json.optBoolean("afterSplashad")) {
            trackStep(false);
            if ("interaction".equals(json.optString("afterSplashadType"))) {
                AppContext.getAdManager().loadFullInteraction(new AdRequest(activityRef2.get(), "splash_interaction").setPreload(true), null);
            } else {
                AppContext.getAdManager().loadFullscreenVideo(new AdRequest(activityRef2.get(), "splash_fullscreen").setPreload(true), null);
            }
        }
        trackStep(false);
    }

    /**
     * Preloads the second-splash ad and registers a SplashManager listener whose onResult queues
     * the actual show as a task.
     */
    private void handleSplash2Ad(JSONObject json) {
        // 启动页2广告回调处理
        if (json != null && json.optBoolean("afterSplash2ad")) {
            trackStep(false);
            String adType = json.optString("afterSplashadType");
            boolean isInteraction = "interaction".equals(adType);
            
            // 检查是否应该忽略
            if (isInteraction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                // 不显示任何弹窗
                return;
            }
            if (!isInteraction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                // 不显示任何弹窗
                return;
            }

            SplashManager.getInstance().addListener(new SdkInitListener() {
                @Override
                public void onAdShow(String event, String tag, String msg) {
                }

                // onAdDone and onAdError both call scheduleNext, so the queued show task ends
                // whether the ad completes or fails.
                public void onAdDone(boolean ok) {
                    finishAdStep(ok);
                }

                public void onAdError(boolean ok, String msg) {
                    handleAdError(ok, msg);
                }

                @Override
                public void onResult(int adsIds) {
                    if (isInteraction) {
                        trackTiming("ienxje", 2686671961957568875L);
                        // Going through postTask keeps the ad from showing while another queued
                        // task is running.
                        postTask(() -> showInteractionAd());
                    } else {
                        postTask(() -> showFullscreenAd());
                    }
                    trackTiming("uqwsjvtk", 3936368407298469778L);
                }

                private long trackTiming(String tag, long value) {
                    return 4665818645547066532L;
                }

                /**
                 * 显示插屏广告
                 */
                private void showInteractionAd() {
                    // This listener object is passed along, so its done and error callbacks end
                    // the queue task.
                    AppContext.getAdManager().loadFullInteraction(
                            new AdRequest(activityRef2.get())
                                    .setPlacement("splash2_interaction")
                                    .setPreload(false),
                            new Splash2InteractionListener(this)
                    );
                }

                //全屏广告展示调用此方法
                private void showFullscreenAd() {
                    AppContext.getAdManager().loadFullscreenVideo(
                            new AdRequest(activityRef2.get())
                                    .setPlacement("splash2_fullscreen")
                                    .setPreload(false),
                            new Splash2FullscreenListener(this)
                    );
                }

                private void finishAdStep(boolean result) {
                    MainBaseActivity.this.scheduleNext();
                }

                private void handleAdError(boolean result, String msg) {
                    MainBaseActivity.this.scheduleNext();
                }
            });
            trackStep(true);
            if (isInteraction) {
                AppContext.getAdManager().loadFullInteraction(new AdRequest(activityRef2.get(), "splash2_interaction").setPreload(true), null);
            } else {
                AppContext.getAdManager().loadFullscreenVideo(new AdRequest(activityRef2.get(), "splash2_fullscreen").setPreload(true), null);
            }
        }
        trackStep(false);
    }

    /**
     * Runs from showHomeLayout and only preloads; the ad is shown by the queued requestUserInfo
     * task.
     */
    public void showSplashAd() {
        if (hasPrivacyConsent()) {
            trackStep(false);
            AppContext.getConfigService().loadConfig(s -> handleAfterSplash(s));
        }
        trackStep(false);
    }

    /**
     * With no after-splash ad configured, the task ends at once through scheduleNext; otherwise
     * ending it is left to the listener, which receives this activity.
     */
    private void handleSplashAd(JSONObject json) {
        if (json != null && json.optBoolean("afterSplashad")) {
            trackStep(false);
            String adType = json.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                // 插屏广告
                AppContext.getAdManager().loadFullInteraction(
                        new AdRequest(activityRef2.get())
                                .setPlacement("splash_interaction")
                                .setPreload(false),
                        new InteractionAdListener(this)
                );
            } else {
                // 全屏广告（默认）
                trackStep(false);
                AppContext.getAdManager().loadFullscreenVideo(
                        new AdRequest(activityRef2.get())
                                .setPlacement("splash_fullscreen")
                                .setPreload(false),
                        new FullscreenAdListener(this)
                );
            }
        } else {
            scheduleNext();
        }
    }

    @Override
    public void showHomeLayout() {
        super.showHomeLayout();
        trackStep(true);
        reportInitState("启动页有效展示");
        showSplashAd();
    }

    @Override
    public boolean isMemberFlagEnabled() {
        return true;
    }

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        // Created on the main looper; dispatchNext and drainBackgroundTasks post to it.
        handler = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        trackStep(false);
        super.initContentView(bundle);
        sessionManager = LayoutHeightAdjuster.attach(activityRef2.get());
        trackStep(false);
        boolean showPrivacy = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (showPrivacy)
            reportInitState("启动页展示");
        setReadyState(false);
        trackStep(false);
        // StartupListener receives whether privacy has already been shown.
        QfqSdkManager.getInstance().addCallback(new StartupListener(this, showPrivacy));
        trackStep(false);
    }

    public WeakReference<Activity> activityRef2;

    /**
     * Calls scheduleNext on every path because it runs as a queue task. The flag check repeats the
     * one in onPermissionGranted, since two callbacks may queue it before either runs.
     */
    private void initOnce() {
        if (!startupHandled) {
            startupHandled = true;
            trackStep(false);
            RiskWarningActivity.launchSource1Forced(this.activityRef2.get());
        }
        scheduleNext();
    }

    private void onTabValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            openWebPageByKey(value);
        }
    }

    @Override
    public boolean openWebPageByKey(String key) {
        boolean b = super.openWebPageByKey(key);
        trackStep(false);
        if (!b && !TextUtils.isEmpty(key)) {
            if ("qfq_web_draw_packet".equals(key)) {
                AppContext.getPlatform().openPage(activityRef2.get(),
                        new LuckyPageRequest()
                                .setUrl(AppContext.getPlatform().getWebBaseUrl() + "game/lucky")
                                .setColor("#f76a1a")
                                .setFullscreen(false)
                );
                return true;
            } else {
                trackStep(true);
                return UrlRouter.getInstance().handleUrl(key);
            }
        }
        return b;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Shown by PermissionActivity, which receives the list in onPageReady.
     */
    public List<PermissionItem> buildPermissionList() {
        List<PermissionItem> list = new ArrayList<>();
        trackStep(false);
        list.add(new PermissionItem("管理文件存储授权", ""));
        list.add(new PermissionItem("手机电话权限", ""));
        list.add(new PermissionItem("地理位置权限", ""));
        list.add(new PermissionItem("日历权限", ""));
        trackStep(true);
        return list;
    }

    /**
     * Both consent checks return the account's logged-in state.
     */
    public boolean hasPrivacyConsent() {
        return AppContext.getAccount().isLoggedIn();
    }

    /**
     * Unlike postTask, does not call dispatchNext; the task waits until a later postTask, onResume
     * or finished task triggers dispatch.
     */
    public void postTaskAtEnd(Runnable runnable) {
        this.taskQueue.add(runnable);
        trackStep(true);
    }

    public void scheduleUserInfo() {
        if (hasPrivacyConsent()) {
            postTask(() -> requestUserInfo());
        }
        trackStep(false);
    }

    public boolean isPrivacyAccepted() {
        return AppContext.getAccount().isLoggedIn();
    }

    /**
     * An ad SDK callback value of 1 queues initOnce.
     */
    public void checkAdConfig() {
        if (!isAdFreeMode() && AppContext.getAccount().isLoggedIn()
                && !AppContext.getSdkInfo().isEnabled()) {
            trackStep(true);
            AdsSdk.getLoader().requestAd(this.activityRef2.get(),
                    "YOUR_AD_APP_KEY", i -> onPermissionGranted(i));
        }
        trackStep(false);
    }

    private void onPermissionGranted(int adsIds) {
        if (adsIds == 1) {
            if (!startupHandled) {
                postTask(() -> initOnce());
            }
        }
        trackStep(false);
    }

    /**
     * Push handling runs only when GETUI_APPID meta-data is set and the InitializationProvider
     * meta-data lists the initializer key; otherwise the method returns with no effect.
     */
    private void handleIntentPayload(Intent intent) {
        if (intent != null) {
            trackStep(false);
            String get_appid = QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID");
            if (!TextUtils.isEmpty(get_appid)) {//确认是否存在
                trackStep(false);
                boolean isInited = false;
                try {
                    //获取包管理器
                    PackageManager packageManager = this.getPackageManager();

                    //组件名
                    ComponentName componentName = new ComponentName(getPackageName(),
                            InitializationProvider.class.getName());

                    //组件信息
                    PackageItemInfo packageItemInfo = packageManager.getProviderInfo(
                            componentName, PackageManager.GET_META_DATA);

                    //查找qlib.core.getui.sdk.GeTuiInitializer
                    if (packageItemInfo.metaData != null) {
                        isInited =
                                packageItemInfo.metaData.containsKey("qlib.core.getui.sdk" +
                                        ".GeTuiInitializer");
                    }
                } catch (Exception e) {
                    isInited = false;
                    e.printStackTrace();
                }
                //不存在就直接结束，外部不影响，只影响个推
                if (!isInited) {
                    return;
                }
                // The payload is Base64 JSON. Only actionType "switchTab" is acted on, by handing
                // actionValue to BottomTabManager. Bad Base64 or bad JSON is logged and skipped.
                String payload = intent.getStringExtra("payload");
                if (!TextUtils.isEmpty(payload)) {
                    trackStep(false);
                    try {
                        payload = new String(Base64.decode(payload, Base64.DEFAULT));
                        JSONObject jsonObject = new JSONObject(payload);
                        String actionType = jsonObject.optString("actionType");
                        if ("switchTab".equals(actionType)) {//只有切换才做处理
                            BottomTabManager.getInstance().putValue(jsonObject.optString(
                                    "actionValue"));
                        }
                    } catch (JSONException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    trackStep(false);
                }
                String logMessage = "payload = " + payload;
                try {
                    trackStep(true);
                    String actionId = intent.getStringExtra("gtaction");
                    logMessage = "sendFeedbackMessage onclick actionId:" + actionId;
                    if (!TextUtils.isEmpty(actionId)) {//点击反馈
                        // The push SDK is reached by reflection, so it is not a compile-time
                        // dependency; any failure, including a missing class or a non-numeric
                        // gtaction, is swallowed by the outer catch.
                        Class<?> aClass = Class.forName("com.igexin.sdk.PushManager");
                        Object getInstance = aClass.getDeclaredMethod("getInstance").invoke(null);
                        String taskId = intent.getStringExtra("gttask");
                        trackStep(true);
                        String msgId = intent.getStringExtra("gtmessageid");
                        // Without a message id one is built: the task id, the client id and a
                        // dash-free UUID are MD5-hashed and printed in hex. BigInteger drops
                        // leading zeros, so the id can be shorter than 32 characters. A supplied
                        // id instead reports a click statistic.
                        if (TextUtils.isEmpty(msgId)) {
                            String clientId =
                                    (String) aClass.getMethod("getClientid", Context.class).invoke(getInstance, getApplicationContext());

                            trackStep(false);
                            //由taskid + clientId + 随机串组成新的messageid
                            String sendMessageId =
                                    taskId + clientId + UUID.randomUUID().toString().replaceAll(
                                            "-", "");

                            byte[] bytes =
                                    MessageDigest.getInstance("MD5").digest(sendMessageId.getBytes(StandardCharsets.UTF_8));
                            BigInteger bigInteger = new BigInteger(1, bytes);
                            msgId = bigInteger.toString(16);
                            trackStep(false);
                        } else {
                            QfqStatistics.create("getuiEvent").params("getui_event",
                                    "点击").params("messageid", msgId).send();
                        }
                        logMessage = String.format("[taskid:%s, gtaction:%s, " +
                                "msgId:%s]", taskId, actionId, msgId);
                        if (null != actionId) {
                            Method method = aClass.getDeclaredMethod("sendFeedbackMessage",
                                    Context.class, String.class, String.class, int.class);
                            Object result =
                                    method.invoke(getInstance, getApplicationContext(), taskId,
                                            msgId, Integer.parseInt(actionId));
                            logMessage = "sendFeedbackMessage onclick result:" + ((boolean)
                                    result);
                        }
                    }
                } catch (Exception e) {
                    trackStep(false);
                }
            }
        }
    }

    /**
     * Consumes back when the current page's fragment is an AdFragment whose WebView can go back,
     * which it then does, or whose isActive reports true; any other page returns false.
     */
    public boolean handleBackPress() {
        QfqPagerLayout homeLayout = pagerLayout;
        IQfqModule module = null;
        if (homeLayout != null)
            module = homeLayout.getModuleAt(homeLayout.getCurPageIndex());
        if (module != null) {
            trackStep(false);
            if (module.getFragment() != null && module.getFragment() instanceof AdFragment) {
                AdFragment adFragment = (AdFragment) module.getFragment();
                WebView webView = adFragment.getWebViewInstance();
                if (webView != null && webView.canGoBack()) {
                    trackStep(false);
                    webView.goBack();
                    return true;
                }
                if (adFragment.isActive()) {
                    return true;
                }
                return false;
            }
        }
        trackStep(false);
        return false;
    }

    /**
     * Sends an app_init_w statistic carrying the state text under init_state_w.
     */
    public void reportInitState(String state) {
        QfqStatistics create = QfqStatistics.create("app_init_w");
        trackStep(true);
        create.params("init_state_w", state).send();
    }

}
