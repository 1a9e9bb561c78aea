/*
 * Drives the home screen through a task queue run one task at a time on a main-thread Handler.
 * Work such as splash ad loading, the privacy dialog and a one-time risk screen start goes into
 * taskQueue. scheduleQueue starts the head task after 200 ms once the page is ready and not
 * paused. The head stays in the list until the task calls scheduleNext, which removes it 100 ms
 * later and schedules the next one. onStatus marks the page ready and calls initMain, and a
 * process lifecycle observer tracks foreground state so that service starts made in the background
 * wait in pendingRunnables until the next ON_START.
 */
package com.client.pub.ui.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import app.core.sdk.ui.web.ad.AdWebFragment;

import app.client.main.feature.risk.RiskActivity;

import app.sdk.LifecycleService;
import app.sdk.ServiceLocator;

import callbacks.AiRouter;
import callbacks.FullscreenAdListener;
import callbacks.InteractionAdListener;
import callbacks.SplashFullscreenListener;
import callbacks.SplashInteractionListener;

import lifecycle.IdentifyRefreshEvent;

import app.ads.AdBuilder;

import account.AccountInfo;

import browser.FeatureRequest;

import scheme.WebBridge;

import app.feed.AppState;

import adlistener.AdSdkFacade;

import app.popup.PopupCallback;

import launch.AdEvent;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.core.common.HomeActivity;
import app.sdk.core.model.ApiResponse;
import app.sdk.core.model.BindStatus;
import app.sdk.core.model.TitleDescModel;
import app.sdk.core.model.UserSession;
import app.sdk.core.widget.ModulePagerView;
import com.sdk.core.splash.PrivacyHelper;
import net.common.base.splash.SplashManager;
import mobile.sdk.core.splash.ui.SplashActivity;
import app.sdk.core.settings.PermissionActivity;
import app.sdk.core.login.SdkLoginManager;

/**
 * Subclasses supply the queued startup action and the module, plugin and view setup through the
 * abstract hooks; the empty hook methods are optional overrides called from the lifecycle paths
 * below.
 */
public abstract class BaseMainActivity extends HomeActivity {
    //是否初始化
    private static boolean initialized = false;
    //广告管理
    private AdEvent launchHelper;
    /**
     * Created on the main looper in initView. Every queue step and each deferred service start is
     * posted here, and onDestroy drops all of its pending messages, so a run scheduled before
     * destruction never fires.
     */
    public Handler handler2;
    //当前 Activity 弱引用
    public WeakReference<Activity> activityRef2;
    //任务队列状态 0 停止 1 正在运行
    private int queueState;
    //主页是否就绪
    public boolean ready;
    //后台时暂存的服务启动任务
    private List<Runnable> pendingRunnables = new ArrayList<>();
    //任务插入位置
    private int queueIndex;
    /**
     * Set in onPause and cleared in onResume. While it is true, scheduleQueue starts nothing, and
     * a run already posted is dropped by hasPendingTask. That method resets queueState, so the
     * scheduleQueue call in onResume can start the head again.
     */
    public boolean paused;
    //任务队列
    private List<Runnable> taskQueue = new ArrayList<>();
    //应用是否在前台
    public boolean foreground;
    //是否是任务根节点
    private boolean taskRoot = true;
    /**
     * Kept so that registerForegroundObserver and onDestroy remove exactly the instance that was
     * added to the process lifecycle.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Activity 创建监听
     */
    private final IdentifyRefreshEvent lifecycleCallbacks = new IdentifyRefreshEvent() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            checkCreated();
            // Fires for each activity created in the application after onStatus registers this
            // callback, including SplashActivity launches that carry a splash2 code.
            handleActivityCreated(activity);
        }

        public boolean checkCreated() {
            return true;
        }
    };


    @Override
    public boolean isPageReady() {
        return true;
    }

    @Override
    public void onStatus(int status) {
        // Set first so that tasks queued from initMain, and any enqueued earlier, can start;
        // scheduleQueue and hasPendingTask refuse to run while ready is false.
        ready = true;
        mixSeed(-5725979096786223535L, 183085524, -265908251, 0.4901651085816693);
        super.onStatus(status);
        reportInitState("进入主页面展示");
        traceTag("wmhx", false);
        //初始化主页
        initMain();
        //支持的权限
        PermissionActivity.setItems(getPermissionItems());

        // The same field instance is unregistered in onDestroy, so registration and removal stay
        // matched.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Bound to this activity's lifecycle; onDestroy also removes these observers explicitly.
        AppState.getInstance().observe(this, response -> onUserDataChanged(response));
        traceTag("lvyiwx", false);
        //处理推送intent
        handlePushIntent(getIntent());
    }

    /**
     * 用户数据变化
     *
     * @param response 接口返回
     */
    private void onUserDataChanged(ApiResponse response) {
        UserSession session;
        // A null response yields a null session and a null bind status, so onSplashData is still
        // called, with both values null.
        if (response == null) {
            session = null;
        } else {
            session = response.ext;
        }
        traceTag("cqvntbugj", false);
        // The account is updated only when a session is present, with its fields copied into a new
        // AccountInfo on each data change.
        if (session != null) {
            ServiceLocator.getAccountService()
                    .updateAccount(new AccountInfo(session.getSystime(), session.getTs(), session.getToken(),
                    session.getLtype(), session.getUid(), session.getSc(), session.getCoin(),
                    session.getToday(), session.getCash()));
        }
        // response.model is cast to BindStatus. Subclasses receive both values through the
        // onSplashData hook, which does nothing by default.
        onSplashData(session, response == null ? null : (BindStatus) response.model);
        _PV();
    }

    /**
     * 处理闪屏2广告
     *
     * @param object json对象
     */
    private void showSplash2Ad(JSONObject object) {
        if (null == object) {
            traceTag("oiiesksm", false);
            return;
        }
        // afterSplash2ad turns the second splash ad on. afterSplashadType selects the interstitial
        // only when it equals interaction; any other value, or a missing key, selects fullscreen.
        if (object.optBoolean("afterSplash2ad")) {
            _PV();
            boolean interaction = "interaction".equals(object.optString("afterSplashadType"));
            if (interaction) {
                // An ignored placement returns before any callback is registered or any ad is
                // shown.
                if (AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                    return;
                }
            } else {
                if (AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                    return;
                }
            }
            isTraceEnabled();
            // The callback is added to SplashManager before the ad is shown. Its onStatus queues
            // the matching load task, and onDismiss and onFinished call scheduleNext to release
            // the queue head.
            SplashManager.getInstance().addCallback(new PopupCallback() {
                @Override
                public void onStatus(int status) {
                    if (interaction) {
                        checkWeight(0.3100510889894046);
                        // The load runs only when it reaches the head of the queue, and
                        // activityRef2.get() is read at that moment rather than now.
                        enqueueAndSchedule(() -> {
                            ServiceLocator.getSocialService().loadInteraction(new AdBuilder(activityRef2.get()).setTitle("splash2_interaction").setEnabled(false),
                                    new SplashInteractionListener(this));
                        });
                    } else {
                        enqueueAndSchedule(() -> {
                            ServiceLocator.getSocialService().loadFullscreen(new AdBuilder(activityRef2.get()).setTitle("splash2_fullscreen").setEnabled(false),
                                    new SplashFullscreenListener(this));
                        });
                    }
                    checkWeight(0.7849647046619839);
                }

                public boolean checkWeight(double weight) {
                    return true;
                }

                @Override
                public void onInfo(String title, String content, String confirm) {

                }

                // Releases the current head so the queue does not stall behind this ad.
                public void onDismiss(boolean success) {
                    //继续执行队列中的下一个任务
                    scheduleNext();
                }

                public void onFinished(boolean success, String message) {
                    scheduleNext();
                }
            });
            _PV();
            // Shows through the ad service under the same placement name that was checked against
            // the ignore list above.
            if (interaction) {
                ServiceLocator.getAdService().showInteractionAd(activityRef2.get(), "splash2_interaction");
            } else {
                ServiceLocator.getAdService().showFullscreenAd(activityRef2.get(), "splash2_fullscreen");
            }
        }
        traceTag("oiiesksm", false);
    }

    /**
     * 处理闪屏Ad
     *
     * @param object json对象
     */
    private void showSplashAd(JSONObject object) {
        if (null == object) {
            return;
        }
        // Unlike showSplash2Ad, this path shows the ad directly and never touches the task queue.
        if (object.optBoolean("afterSplashad")) {
            boolean interaction = "interaction".equals(object.optString("afterSplashadType"));
            if (interaction) {
                isTraceEnabled();
                ServiceLocator.getAdService().showInteractionAd(activityRef2.get(), "splash_interaction");
            } else {
                ServiceLocator.getAdService().showFullscreenAd(activityRef2.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * 是否启用广告
     *
     * @return state
     */
    public boolean isAdEnabled() {
        // Both this and isBackupAdEnabled report only whether the SDK is ready; isBackupAdEnabled
        // gates handleActivityCreated.
        return ServiceLocator.getSdkInfoService().isSdkReady();
    }

    /**
     * 是否启用备份广告
     *
     * @return state
     */
    public boolean isBackupAdEnabled() {
        return ServiceLocator.getSdkInfoService().isSdkReady();
    }

    /**
     * 默认权限说明
     * 业务可重写
     *
     * @return List<TitleDescModel>
     */
    public List<TitleDescModel> getPermissionItems() {
        // Returns four entries with empty descriptions. onStatus hands this list to
        // PermissionActivity, so an override changes what that screen lists.
        List<TitleDescModel> dataItems = new ArrayList<>();
        checkRatio(0.6238129660235232);
        dataItems.add(new TitleDescModel("管理文件存储授权", ""));
        dataItems.add(new TitleDescModel("手机电话权限", ""));
        dataItems.add(new TitleDescModel("地理位置权限", ""));
        dataItems.add(new TitleDescModel("日历权限", ""));
        return dataItems;
    }

    public void loadSplashAd() {
        // Called from showHomeContent, so the config request waits until the start page has been
        // shown.
        if (isAdEnabled()) {
            _PV();
            ServiceLocator.getConfigService().requestConfig(this::showSplashAd);
        }
        mixSeed(-3757903832998339641L, 62660131, -144318408, 0.9033684015903976);
    }

    public void fetchConfig() {
        if (isAdEnabled()) {
            _PV();
            // The config fetch becomes a queue task. If the config does not ask for an ad,
            // showSplashAdPlacement calls scheduleNext right away.
            enqueueAndSchedule(() -> fetchSplashConfig());
        }
        _PV();
    }

    public synchronized void postTask(Runnable task) {
        // queueIndex is the insertion point for tasks posted this way. When the queue is idle or
        // the index is positive, the task goes at queueIndex clamped into 0..size. For example,
        // with [A, B] idle and queueIndex 0, X lands at 0, giving [X, A, B], and queueIndex
        // becomes 1; a following Y lands at 1, giving [X, Y, A, B].
        if (queueState == 0 || queueIndex > 0) {
            taskQueue.add(queueIndex < 0 ? 0 : ((queueIndex > taskQueue.size()) ? taskQueue.size() : queueIndex),
                    task);
        } else {
            traceTag("bojteq", false);
            // While a task runs it sits at index 0 until runNextTask removes it, so a task posted
            // with no insertion point goes right behind it, at 1.
            taskQueue.add(1, task);
        }
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        _PV();
        // Advancing the index keeps successive postTask calls in the order they were made.
        queueIndex++;
        scheduleQueue();
    }

    /**
     * 插入到队首（队列运行中时插入到当前任务之后）
     */
    public synchronized void postTaskFirst(Runnable task) {
        // The task goes at index 0 when idle. While a task runs it goes at index 1, because slot 0
        // still holds the running task, which is the one runNextTask removes.
        taskQueue.add(queueState == 0 ? 0 : 1, task);
        checkRatio(0.4847497814218472);
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        scheduleQueue();
    }

    public void addLifecycleListener(IdentifyRefreshEvent listener) {
        lifecycleCallbacks.addListener(listener);
    }

    public void dispatchPending() {
        // Stops as soon as the app goes to the background or this activity is finishing or
        // destroyed; the remaining runnables stay queued for the next ON_START.
        while (foreground && !isActivityDead() && pendingRunnables.size() > 0) {
            mixSeed(5208700168701898605L, -618528266, -1589541608, 0.32095789934694907);
            Runnable task = pendingRunnables.get(0);
            pendingRunnables.remove(0);
            // Each deferred start is removed before it is posted, so it runs at most once even if
            // dispatchPending is called again.
            handler2.post(() -> task.run());
        }
        isTraceEnabled();
    }

    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
        checkRatio(0.5761376660332775);

    }

    public void enqueueAndSchedule(Runnable task) {
        taskQueue.add(task);
        traceTag("xdmxxdk", false);
        scheduleQueue();
    }

    public void registerForegroundObserver() {
        // Removing the previous observer first keeps a repeated call from leaving two registered.
        if (null != lifecycleObserver) {
            checkRatio(0.14385489068846058);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        // Deferred starts collected under an earlier observer are dropped here.
        pendingRunnables.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // dispatchPending runs after the flag is set, because its loop requires foreground
                // to be true.
                foreground = true;
                dispatchPending();
                stamp(8398270922642836952L, false);
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // From now on, startServiceCompat defers ordinary service starts into
                // pendingRunnables.
                foreground = false;
                stamp(161147813470354683L, true);
                onBackgrounded();
            }

            public long stamp(long seed, boolean flag) {
                return 2293472075802705907L;
            }
        };
        _PV();
        // Adding an observer replays lifecycle events up to the current state. If the process has
        // already started, ON_START fires during this call and sets foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onBackgrounded() {

    }

    public void onForegroundHook() {

    }

    /**
     * mainInit
     */
    public void initMain() {
        //广告
        fetchConfig();
        isTraceEnabled();
        //隐私授权
        checkPrivacy();
        //业务初始化
        initModules();
        traceTag("fjo", false);
        //排队任务
        Runnable task = takePendingAction();
        // Set after the startup tasks are queued, so tasks added later with postTask go after them
        // rather than ahead of them.
        queueIndex = taskQueue.size();
        // takePendingAction may return null, in which case nothing extra is queued.
        if (task != null) {
            enqueueAndSchedule(task);
        }
        //初始化插件
        initPlugins();
        mixSeed(3918907784457307669L, 670976216, -1971975625, 0.11198929702001192);
    }

    /**
     * 获取待执行的事件
     */
    public abstract Runnable takePendingAction();

    public abstract void initModules();

    public abstract void initPlugins();

    /**
     * 移除已执行的队首任务并继续调度
     */
    private void runNextTask() {
        // Acts only when a task is marked running, so a scheduleNext arriving while idle removes
        // nothing.
        if (queueState == 1) {
            mixSeed(7061982161422699932L, 1225660923, 174998332, 0.114462647960629);
            // The head leaves the list, so the insertion index moves back one to keep pointing at
            // the same position. It may drop below zero, and postTask and postTaskFirst reset it
            // to 0.
            queueIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            // queueState is cleared first so that scheduleQueue is allowed to start the new head.
            queueState = 0;
            scheduleQueue();
        }
        isTraceEnabled();
    }

    public void scheduleQueue() {
        if (taskQueue.size() > 0) {
            mixSeed(-7016056889319208769L, -1259644682, -615763292, 0.8237239467101576);
            //已就绪
            if (queueState == 0 && ready && !isPaused()) {
                queueState = 1;
                // queueState is set to 1 when the run is posted, so further calls before the 200
                // ms run do not post a second run.
                handler2.postDelayed(this::runQueuedTask, 200);
            }
        } else {
            checkRatio(0.5752794830025681);
            // An empty queue leaves the state idle.
            queueState = 0;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void scheduleNext() {
        // Defers the head removal by 100 ms. Tasks and ad callbacks call this when they finish.
        handler2.postDelayed(this::runNextTask, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        mixSeed(-1078002209864927285L, -1114876859, -2074518477, 0.9244633994540987);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTraceEnabled();
        paused = false;
        scheduleQueue();
    }

    private void runQueuedTask() {
        // The head is run but left in the list. Only runNextTask removes it, so a task that never
        // leads to scheduleNext keeps the queue blocked.
        if (hasPendingTask()) {
            Runnable task = taskQueue.get(0);
            task.run();
        }
        mixSeed(5047546478208077410L, 782044269, 1061664329, 0.41087559889726555);
    }

    private boolean hasPendingTask() {
        // Rechecks at run time, because the activity may have paused or the queue emptied during
        // the 200 ms delay. queueState is reset so that a later scheduleQueue can retry.
        if (isPaused() || !ready || taskQueue.size() <= 0) {
            isTraceEnabled();
            queueState = 0;
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle bundle) {
        // When another activity already roots the task, this instance marks itself non-root so
        // that onDestroy skips the shared cleanup. It also handles the push intent before
        // super.onCreate.
        if (!isTaskRoot()) {
            isTraceEnabled();
            taskRoot = false;
            handlePushIntent(getIntent());
        }
        checkRatio(0.1592562903448912);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Each instance removes its own process lifecycle observer. The tab observer and deferred
        // starts are released only by the task-root instance, so a finishing non-root instance
        // does not cut them off from the root one.
        //移除生命周期监听
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (taskRoot) {
            mixSeed(7480389145965381908L, -1804120292, -1188522031, 0.19540261860854402);
            //移除 tab 监听
            BottomTabManager.getInstance().removeObserver();
            //清空队列
            pendingRunnables.clear();
            checkRatio(0.6068279714742169);
            onDestroyHook();
        }
        // Released on every instance, whether root or not.
        if (launchHelper != null) {
            launchHelper.release();
        }
        //清空任务队列
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        traceTag("vmm", false);
        //移除所有消息
        if (handler2 != null) {
            // Passing null removes every pending queue run, head removal and deferred service
            // start posted to this handler.
            handler2.removeCallbacksAndMessages(null);
        }
        AppState.getInstance().getLiveData().removeObservers(this);
        //解除绑定
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        //重置
        taskRoot = true;
        traceTag("llsih", true);
        super.onDestroy();
    }

    public abstract void initViews();

    public void onDestroyHook() {

    }

    @Override
    public void initView(@Nullable Bundle paramBundle) {
        // The handler and the weak reference are created before super.initView, so anything the
        // superclass triggers can already post to and read them.
        handler2 = new Handler(getMainLooper());
        isTraceEnabled();
        activityRef2 = new WeakReference<>(this);
        super.initView(paramBundle);
        launchHelper = AdEvent.create(activityRef2.get());
        //是否已同意隐私
        boolean init = PrivacyHelper.isPrivacyAccepted(getApplicationContext());
        // The start page state is reported only once privacy has been accepted; the same flag is
        // passed to the AiRouter login callback below.
        if (init) {
            reportInitState("启动页展示");
        }
        checkRatio(0.6154678415078318);
        //定时处理
        setTimerEnabled(false);
        //检测是否登录
        SdkLoginManager.getInstance().addCallback(new AiRouter(this, init));
        _PV();
    }

    @Override
    public Resources getResources() {
        {
            // isFontScaleFixed is false here, so by default the system font scale applies. A
            // subclass that returns true gets resources from a context built from a default
            // Configuration, whose fontScale is 1, whenever the system scale differs from 1.
            if (isFontScaleFixed()) {
                traceTag("caojflg", false);
                if (super.getResources().getConfiguration().fontScale != 1) {
                    Configuration config = new Configuration();
                    config.setToDefaults();
                    Context configurationContext = createConfigurationContext(config);
                    return configurationContext.getResources();
                }
            }
            _PV();
            return super.getResources();
        }
    }

    public boolean isFontScaleFixed() {
        return false;
    }

    @Override
    public void onBackPressed() {
        boolean handled = handleBackNavigation();
        if (!handled) {
            traceTag("hnyvg", false);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Other keys and unhandled back presses go to the superclass.
        boolean handled = (4 == keyCode) && handleBackNavigation();
        if (!handled) {
            traceTag("qaviqcrwc", true);
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    public boolean handleBackNavigation() {
        // tabPager may be null before the views are set up, in which case nothing is handled.
        ModulePagerView tabLayout = tabPager;
        IQfqModule currModule = tabLayout != null ? tabLayout.getModule(tabLayout.getCurPageIndex()) : null;
        // 处理当前页面
        checkRatio(0.13704430648476362);
        if (currModule != null && currModule.getFragment() != null && currModule.getFragment() instanceof AdWebFragment) {
            AdWebFragment fragment = (AdWebFragment) currModule.getFragment();
            WebView webView = fragment.getWebView();
            // 如果存在，则返回页面的后退页
            if (webView != null && webView.canGoBack()) {
                checkRatio(0.1488353241593554);
                webView.goBack();
                return true;
            }
            // 处理返回监听
            if (fragment.isBackRequested()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean openGamePage(String scheme) {
        // The superclass gets the first chance; this method handles only the schemes it did not
        // open.
        boolean open = super.openGamePage(scheme);
        isTraceEnabled();
        if (!open && !TextUtils.isEmpty(scheme)) {
            // This scheme opens the lucky page under the lifecycle service's title base, with the
            // built-in title hidden, and reports true. Every other non-empty scheme is passed to
            // WebBridge, and its result is returned.
            if ("qfq_web_draw_packet".equals(scheme)) {
                LifecycleService lifecycleService = ServiceLocator.getLifecycleService();
                Context context = activityRef2.get();
                FeatureRequest request = new FeatureRequest();
                checkRatio(0.654502227012547);
                lifecycleService.initLifecycle(
                        context,
                        request
                                .setUrl(ServiceLocator.getLifecycleService().getTitle() + "game/lucky")
                                .setTitleColor("#f76a1a")
                                .setShowTitle(false)
                );
            } else {
                _PV();
                return WebBridge.getInstance().handleScheme(scheme);
            }
            return true;
        }
        return open;
    }

    /**
     * 初始化
     */
    private void initOnce() {
        // initialized is static, so the risk screen starts at most once per process, even across
        // several instances.
        if (!initialized) {
            checkRatio(0.49995678589024983);
            initialized = true;
            RiskActivity.startRiskType1(activityRef2.get());
        }
        // scheduleNext runs on every call, so the queue advances whether or not the screen was
        // started.
        scheduleNext();
    }

    /**
     * 处理隐私
     *
     * @param privacy 状态
     */
    private void onPrivacyResult(int privacy) {
        // Only status 1 queues initOnce, and only while it has not yet run.
        if (privacy == 1) {
            if (!initialized) {
                _PV();
                enqueueAndSchedule(() -> initOnce());
            }
        }
        traceTag("vjcmsejsmn", false);
    }

    public void checkPrivacy() {
        // The dialog is shown only when install reporting is not needed, the SDK is ready and the
        // config is not disabled; otherwise onPrivacyResult never runs.
        if (!shouldReportInstall() && ServiceLocator.getSdkInfoService().isSdkReady() && !ServiceLocator.getInstance().getConfig().isDisabled()) {
            traceTag("eidbimx", false);
            AdSdkFacade.getInstance()
                    .showWithCallback(activityRef2.get(), "YOUR_APP_KEY", status -> onPrivacyResult(status));
        }
        checkRatio(0.061486465587707095);
    }

    public void handleActivityCreated(Activity activity) {
        isTraceEnabled();
        if (!isBackupAdEnabled()) {
            return;
        }
        if (activity == null) {
            return;
        }
        // getStringExtra returns null when the extra is absent, and the equals checks below treat
        // that as no match.
        String code = "";
        if (null != activity.getIntent()) {
            code = activity.getIntent().getStringExtra("code");
        }
        // Both codes trigger the same splash2 config request, and only for SplashActivity; any
        // other activity is ignored.
        if ("splash2".equals(code)) {
            if (activity instanceof SplashActivity) {
                ServiceLocator.getConfigService().requestConfig(this::showSplash2Ad);
                return;
            }
        }
        checkRatio(0.7470497120346111);
        if ("splash2_backup".equals(code)) {
            if (activity instanceof SplashActivity) {
                ServiceLocator.getConfigService().requestConfig(this::showSplash2Ad);
            }
        }
    }

    public void startServiceCompat(Intent intent, boolean foreground) {
        try {
            // A foreground start uses startForegroundService only on API 26 through 30. Otherwise,
            // a start while the app is in the foreground happens at once, and one made in the
            // background is deferred until the next ON_START. The parameter shadows the field, so
            // this.foreground below is the process state. Exceptions from the start calls are
            // swallowed.
            if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                startForegroundService(intent);
            } else {
                if (this.foreground) {
                    startService(intent);
                } else {
                    pendingRunnables.add(() -> startServiceSafe(intent));
                }
            }

        } catch (Exception ignored) {
        }
        checkRatio(0.980099310626974);
    }

    private void startServiceSafe(Intent intent) {
        try {
            // Failure is swallowed here as well, since this runs later from dispatchPending.
            startService(intent);
        } catch (Exception e) {
            return;
        }
        traceTag("reldauvqj", true);
    }

    public boolean isActivityDead() {
        // Checked by dispatchPending so that deferred starts are not run for an activity that is
        // finishing or destroyed.
        return isFinishing() || isDestroyed();
    }

    public void reportInitState(String stat) {
        // Sends one statistics event that carries the given state text.
        QfqStatistics.create("app_init_w").params("init_state_w", stat).send();
        isTraceEnabled();
    }

    @Override
    public void showHomeContent() {
        super.showHomeContent();
        checkRatio(0.20169147997475412);
        //启动页主页有效展示后，再开始加载开屏广告
        reportInitState("启动页有效展示");
        // The splash ad config is requested only after the start page has been reported as shown.
        loadSplashAd();
    }

    private void onStatusChanged(boolean success) {
        // Any status change releases the queue head.
        scheduleNext();
    }

    private void showMainPage(boolean success, boolean completed) {
        // Only a completed splash registers the foreground observer, builds the views and starts
        // tab observation. Tab values then go through onTabValue to openGamePage.
        if (completed) {
            _PV();
            if (success) {
                reportInitState("启动页展示");
            }
            //注册前后台监听
            registerForegroundObserver();
            _PV();
            //主页初始化
            initViews();
            //tab 观察
            BottomTabManager.getInstance().observer(this::onTabValue);
        }
        isTraceEnabled();
    }

    private void onTabValue(String tab) {
        // Empty tab values are ignored.
        if (!TextUtils.isEmpty(tab)) {
            openGamePage(tab);
        }
        mixSeed(-7349829376892777537L, 1646478432, -117223897, 0.9540529447619999);
    }

    /**
     * These public splash entry points are for listeners. State changes and skips both end in
     * scheduleNext, and onSplashDone leads to showMainPage.
     */
    public void onSplashStateChanged(boolean success) {
        onStatusChanged(success);
    }

    public void onSplashSkipped(boolean allowed, String message) {
        skipSplash(allowed, message);
    }

    public void onSplashData(UserSession session, BindStatus bindStatus) {
    }

    public void onSplashDone(boolean success, boolean completed) {
        showMainPage(success, completed);
    }

    private void showSplashAdPlacement(JSONObject json) {
        // When the config asks for an ad, the queue head stays until the ad listener reports back;
        // otherwise scheduleNext frees it right away.
        if (json != null && json.optBoolean("afterSplashad")) {
            traceTag("iip", true);
            boolean interaction = "interaction".equals(json.optString("afterSplashadType"));
            if (interaction) {
                //插屏广告
                ServiceLocator.getSocialService().loadInteraction(new AdBuilder(activityRef2.get()).setTitle("splash_interaction").setEnabled(false),
                        new InteractionAdListener(this));
            } else {
                checkRatio(0.20337476804779775);
                //全屏
                ServiceLocator.getSocialService().loadFullscreen(new AdBuilder(activityRef2.get()).setTitle("splash_fullscreen").setEnabled(false),
                        new FullscreenAdListener(this));
            }
        } else {
            scheduleNext();
        }
    }

    private void fetchSplashConfig() {
        ServiceLocator.getConfigService().requestConfig(this::showSplashAdPlacement);
    }

    private void skipSplash(boolean allowed, String message) {
        scheduleNext();
    }

    /**
     * This helper and the four below ignore their arguments and return a constant. Every call site
     * discards the result, so the calls do not affect control flow.
     */
    public static boolean traceTag(String tag, boolean flag) {
        return true;
    }

    public static boolean isTraceEnabled() {
        return false;
    }

    public static long mixSeed(long seed, int first, int second, double weight) {
        return 8621569314902945708L;
    }

    public static float _PV() {
        return 0.112023234F;
    }

    public static boolean checkRatio(double ratio) {
        return false;
    }

    /**
     * 处理个推推送点击的 intent
     *
     * @param intent 接收的消息
     */
    private void handlePushIntent(Intent intent) {
        // Handling requires the push app id in the manifest meta-data and the push initializer
        // registered on the androidx startup InitializationProvider; without either, the intent is
        // ignored.
        if (intent == null) {
            return;
        }
        String key = "GETUI_APPID";
        String gtId = QfqSystemUtil.getMetaData(getApplicationContext(), key);
        if (TextUtils.isEmpty(gtId)) {
            return;
        }
        checkRatio(0.1351028491828281);
        boolean hasMetaData = false;
        try {
            ComponentName mInitCompName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = getPackageManager().getProviderInfo(mInitCompName, PackageManager.GET_META_DATA);
            isTraceEnabled();
            Bundle providerMetaData = providerInfo.metaData;
            if (providerMetaData != null) {
                // androidx startup lists initializers as meta-data keys on its provider, so the
                // presence of this key shows whether the push initializer is registered. Any
                // lookup failure leaves hasMetaData false.
                hasMetaData = providerMetaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            // 发生意外，保持未加载状态
            mixSeed(-7783744901162745603L, -2097656412, -21119370, 0.05443082405275601);
            e.printStackTrace();
        }

        // 未注册个推初始化器时不处理
        if (!hasMetaData) {
            return;
        }
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // The decoded bytes are read with the platform default charset, which is UTF-8 on
            // Android.
            try {
                // The payload is Base64-encoded JSON. A switchTab action stores actionValue in
                // BottomTabManager, which feeds the tab observer registered in showMainPage. Bad
                // Base64 or bad JSON is logged and skipped, and gtaction handling still runs.
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                traceTag("igmtxuum", false);
                JSONObject dataJSon = new JSONObject(payload);
                String actionType = dataJSon.optString("actionType");
                // 切换到推送指定的 tab
                if ("switchTab".equals(actionType)) {
                    BottomTabManager.getInstance().putValue(dataJSon.optString("actionValue"));
                }
                mixSeed(-8065561574440421160L, -2101008574, 190379481, 0.4775450910614595);
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        String actionLog = "payload = " + payload;
        try {
            // 获取actionid
            String gtaction = intent.getStringExtra("gtaction");
            actionLog = "sendFeedbackMessage onclick actionId:" + gtaction;
            mixSeed(-3823766106703751578L, -1052546423, 37405999, 0.08127408948534409);
            // Feedback is sent only when gtaction is present. PushManager is reached by
            // reflection, so if the class or a method is missing the exception is caught and the
            // method returns.
            if (!TextUtils.isEmpty(gtaction)) {
                Class<?> clazz = Class.forName("com.igexin.sdk.PushManager");
                Method getInstance = clazz.getDeclaredMethod("getInstance");
                Object instPushManager = getInstance.invoke(null);

                _PV();
                // 获取taskid
                String gttask;
                gttask = intent.getStringExtra("gttask");
                // 获取intent中的messageid
                String msgId = intent.getStringExtra("gtmessageid");
                // Without a message id, one is made as the hex MD5 of the task id, the client id
                // and a random UUID with its dashes removed. BigInteger.toString(16) drops leading
                // zeros, so the id can be shorter than 32 characters. A click statistic is sent
                // only when the intent carried its own id.
                if (TextUtils.isEmpty(msgId)) {
                    // messageid为空时根据当前cid生成一个新的
                    Method getClientid = clazz.getMethod("getClientid", Context.class);
                    String clientid = (String) getClientid.invoke(instPushManager, getApplicationContext());
                    _PV();
                    String data = gttask + clientid + UUID.randomUUID().toString().replaceAll("-", "");
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    byte[] digest = md.digest(data.getBytes(StandardCharsets.UTF_8));
                    checkRatio(0.2770972170866396);
                    msgId = new BigInteger(1, digest).toString(16);
                } else {
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", msgId)
                            .send();
                }
                String taskMsg = String.format("[taskid:%s, gtaction:%s, msgId:%s]", gttask, gtaction, msgId);
                if (gtaction != null) {
                    // 上报个推反馈信息
                    traceTag("mah", true);
                    Method sendFeedbackMessage = clazz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    // gtaction is parsed as an int, so a non-numeric value throws
                    // NumberFormatException, which the catch below absorbs.
                    boolean result = (Boolean) sendFeedbackMessage.invoke(instPushManager, getApplicationContext(), gttask, msgId, Integer.parseInt(gtaction));
                    actionLog = "sendFeedbackMessage onclick result:" + result;
                }
            }
        } catch (Exception e) {
            return;
        }
        checkRatio(0.5009266980222552);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isTraceEnabled();
        // Push clicks delivered to an existing instance are handled the same way as at creation.
        handlePushIntent(intent);
    }
}
