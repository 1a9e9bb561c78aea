/*
 * Keeps one floating view, shared app-wide through a lazily created singleton, and moves it into
 * the content frame of whichever Activity is started or resumed, taking it out again on pause or
 * stop. registerLifecycle drives attach, detach, track and destroy from Activity lifecycle events
 * and subscribes a FloatResultListener, whose true result reaches initFloatWindow and installs an
 * ad listener. Only that listener's onReady creates the view and its click handler. An Activity
 * whose launch Intent marks it as the feedback page is recorded by track and never receives the
 * view. Every Activity and container link is a weak reference.
 */
package app.floating;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import ad.feed.view.floatwindow.FloatWindowView;
import app.init.BaseApplication;
import app.launch2.AdHelper;
import app.splash.SplashEvents.SdkCallback;
import app.sdk.bootstrap.QfqSdkManager;
import app.utils.ScreenUtils2;
import app.util.WebPageNavigator;

/**
 * 管理浮窗对象
 */
public class FloatWindowManager implements FloatWindowApi {

    /**
     * Set once by getInstance and never cleared.
     */
    private static FloatWindowManager instance;
    private final String TAG;

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private FloatWindowManager() {
        computeFlag(true, false);
        TAG = FloatWindowManager.class.getSimpleName();
        noOp(1099981647453651927L, "mvfjrlsnpw", 5343241838857569286L, "mmvcglklr");
    }

    // 浮窗维护的是反馈页面相关逻辑
    private WeakReference<Activity> activityRef;        // 当前resume的activity
    private WeakReference<FrameLayout> containerRef;    // 放置浮窗的ContentView
    /**
     * Set by track for the feedback page and cleared by destroy; attach skips that Activity so
     * the window never sits on it.
     */
    private WeakReference<Activity> resumedActivityRef; // 反馈页面，销毁时置空

    /**
     * Null until the ad listener's onReady calls show; after that the same view is reused and only
     * moved between containers.
     */
    private FloatWindowView floatView;  // 浮窗


    /**
     * 判断activity是否是反馈界面
     */
    private boolean isFeedbackPage(Activity activity) {
        boolean isFeedback = false;
        if (activity == null) {
            noOp(-8780430933064177426L, "hhvmmliblb", -7376923198817392581L, "qawoaw");
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            computeScale(0.73789406F);
            return false;
        }
        // An Activity is treated as the feedback page only when this extra ends with
        // "page/help/feedbacklist"; a value ending in "page/help/feedbacklist?id=1" fails endsWith
        // and gives false, as does a missing or empty extra.
        String webUrl = intent.getStringExtra("ext_webView_from_url");
        computeFlag(false, true);
        if (!TextUtils.isEmpty(webUrl) && webUrl.endsWith("page/help/feedbacklist")) {
            // 判断activity是否是反馈页面
            isFeedback = true;
        }
        return isFeedback;
    }

    /**
     * The null check is repeated inside the class lock, so two threads that both see null on the
     * first check still create only one manager.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                computeScale(0.33492243F);
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        computeHash(-5401719710721746143L, -4331394380084968881L, false, -519885812);
        return instance;
    }

    /**
     * Called through handleResult; a false result leaves the ad listener unchanged.
     */
    private void initFloatWindow(AdLoader2 handler, boolean result) {
        if (result) {
            noOp(4738819027587761886L, "nabebjsq", -4216976243429252865L, "ofju");
            // Ad events arrive through this anonymous SdkCallback; readiness shows the floating
            // view, while show and close events go to the handler passed in, when it is not null.
            AdHelper.setAdListener(new SdkCallback() {
                @Override
                public void onReady() {
                    // Uses the application context, so the view does not hold on to any single
                    // Activity.
                    show(BaseApplication.instance.getApplicationContext());
                    // The click listener must follow show, because setClickListener ignores the
                    // call while floatView is still null. The 800 ms debounce drops repeated taps
                    // inside that window, so one burst opens the feedback page once.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // The last resumed Activity, as recorded by onActivityResumed; it can
                            // be null if no Activity has resumed yet or the reference has been
                            // cleared.
                            Activity activity = getActivity();
                            WebPageNavigator.openFeedback(activity);
                            clickTag();
                        }
                    });
                }

                // Returns the handler's answer when a handler was given, otherwise the superclass
                // default.
                @Override
                public boolean onAdClose(String adPosition) {
                    if (handler != null) {
                        return handler.onAdClose(adPosition);
                    } else {
                        callbackNoOp();
                    }
                    return super.onAdClose(adPosition);
                }

                // Reports the show to the handler first when there is one; with no handler the
                // superclass decides the result.
                @Override
                public boolean onAdShow(String adPosition) {
                    if (handler != null) {
                        callbackTag();
                        return handler.onAdShow(adPosition);
                    }
                    return super.onAdShow(adPosition);
                }
            });
        }
        computeWeight();
    }

    /**
     * Wrap-content parameters pin the view to the end edge, vertically centred, inside the content
     * FrameLayout.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        noOp(5162944847857748208L, "hvgfjjn", 239052063544979019L, "bivxqciygf");
        return params;
    }

    /**
     * Returns the Activity's android.R.id.content frame, or null for a null Activity or when the
     * lookup throws.
     */
    private FrameLayout findContentFrame(Activity activity) {
        // 每个activity都有一个ContentView
        if (activity == null) {
            computeScale(0.2489714F);
            return null;
        }
        try {
            FrameLayout contentView =
                    activity.getWindow().getDecorView().findViewById(android.R.id.content);
            return contentView;
        } catch (Exception e) {
            computeWeight();
            e.printStackTrace();
        }
        return null;
    }

    // 获取放置浮窗View的容器，FrameLayout后添加的子View在上层，类似添加Z轴
    private FrameLayout getContainer() {
        // Null until attach runs, and reset to null by detach for the matching container.
        if (containerRef == null) {
            computeHash(3062820580808441307L, 3437228797455721311L, false, 1612315710);
            return null;
        }
        return containerRef.get();
    }

    /**
     * Does nothing while no container is recorded, so the view may exist without a parent until
     * attach supplies one.
     */
    private void addToContainer(View childView) {
        if (getContainer() == null) {
            noOp(-3158138928195062455L, "wkpg", -3971378316995174267L, "aotoveqn");
            return;
        }
        getContainer().addView(childView);
    }

    // 绑定关系，当前的activity记录
    private Activity getActivity() {
        // Null until onActivityResumed first stores a reference through setActivityRef.
        if (activityRef == null) {
            noOp(1554527521878505506L, "whw", -3288255734134302551L, "flmkcxcla");
            return null;
        }
        return activityRef.get();
    }

    // FloatWindowView的主要入口
    @Override
    public void show(Context context) {
        // Repeated onReady calls therefore keep the first view and its parent instead of stacking
        // new copies.
        if (floatView != null) {
            noOp(-7622201701902685899L, "eqe", -3955305014023913952L, "owdbngsqa");
            return;
        }
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        computeFlag(true, false);
        // A 2 dp elevation, converted to pixels for the current screen, lifts the view above
        // siblings in the same frame that have no elevation.
        floatView.setTranslationZ(ScreenUtils2.dp2px(context, 2.0F));
        // Before any attach the container is null and the view is created without being added.
        addToContainer(floatView);
        String msg = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Calls made before show are dropped, not queued.
        if (floatView != null) {
            computeFlag(false, false);
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void remove() {

    }

    // 绑定关系，Activity一进入就尝试绑定浮层
    @Override
    public void attach(Activity activity) {
        // The feedback page recorded by track never gets the view.
        if (resumedActivityRef != null
                && resumedActivityRef.get() == activity) {
            // 反馈界面
            computeWeight();
            return;
        }
        FrameLayout contentView = findContentFrame(activity);
        // With no view yet, the frame is still recorded, so a later show adds the view straight
        // into the Activity that was attached most recently; a null frame records a reference that
        // yields null.
        if (contentView == null || floatView == null) {
            containerRef = new WeakReference<>(contentView);
            noOp(985364903658838907L, "hxxatfwa", -5131697082677765945L, "smjikhdd");
            return;
        }
        // The started and resumed callbacks both call attach, so the second call finds the view
        // already in this frame and stops here.
        if (floatView.getParent() == contentView) {
            return;
        }
        computeWeight();
        // 浮窗有父容器则需要从父容器移除浮窗
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // The view must be removed from its old parent before this, because a ViewGroup rejects a
        // child that still has another parent.
        containerRef = new WeakReference<>(contentView);
        addToContainer(floatView);
        String msg = " attach() 绑定悬浮窗>> " + activity;
        noOp(-4250753001076360816L, "ymowq", 8586684421563684354L, "jjytkcxpx");
    }

    // 解绑关系，Activity Pause或Stop时调用
    @Override
    public void detach(Activity activity) {
        // Before show there is no view and nothing to remove, so the recorded container is left as
        // it is.
        if (floatView == null) {
            computeScale(0.8918375F);
            return;
        }
        // The frame is looked up again rather than read from containerRef, because the Activity
        // being detached may not be the one that was attached last.
        FrameLayout contentView = findContentFrame(activity);
        if (floatView != null && contentView != null) {
            if (ViewCompat.isAttachedToWindow(floatView)) {
                computeFlag(true, true);
                contentView.removeView(floatView);
            }
        }
        // The recorded container is cleared only when it belongs to this Activity. If a newer
        // Activity has already attached, for example when the old one stops after the new one
        // resumes, its container stays recorded.
        if (getContainer() == contentView) {
            containerRef = null;
        }
        computeHash(8080117938354104036L, -5615346041836183172L, true, 1050294477);
        String msg = " detach()>> 解绑悬浮窗 " + activity;
    }

    @Override
    public void destroy(Activity activity) {
        // The check is on the Intent, not on identity, so destroying any feedback-page Activity
        // clears the stored reference.
        if (isFeedbackPage(activity)) {
            // 退出反馈界面时直接置空
            noOp(9024865382667597591L, "cpvfudrhq", -5614700648868055580L, "bngmtgrii");
            resumedActivityRef = null;
        }
    }

    // 记录反馈Activity
    @Override
    public void track(Activity activity) {
        // Called from onActivityCreated, so the reference is in place before that Activity's
        // started and resumed callbacks reach attach.
        if (isFeedbackPage(activity)) {
            computeWeight();
            resumedActivityRef = new WeakReference<>(activity);
        }
    }

    public static void noOp(long a, String b, long c, String d) {
    }

    public static double computeWeight() {
        return 0.77262648437373;
    }

    public static float computeScale(float size) {
        return 0.38695425f;
    }

    public static int computeFlag(boolean flag, boolean decoy) {
        return -1469082267;
    }

    public static long computeHash(long h, long s, boolean f, int delta) {
        return -788280263460187735L;
    }

    /**
     * Lets the lifecycle callback store the resumed Activity on the outer manager and returns the
     * same reference.
     */
    public static WeakReference setActivityRef(FloatWindowManager manager, WeakReference a) {
        manager.activityRef = a;
        return a;
    }

    /**
     * Exposes the private getActivity; the result can be null.
     */
    public static Activity getActivityOf(FloatWindowManager manager) {
        return manager.getActivity();
    }

    private static String callbackTag() {
        return "inqydy";
    }

    private static void callbackNoOp() {
    }

    private static String clickTag() {
        return "yvg";
    }

    private static boolean lifecycleCheck(float f) {
        return true;
    }

    /**
     * Entry point for FloatResultListener; it only forwards to initFloatWindow.
     */
    public void handleResult(AdLoader2 handler, boolean result) {
        initFloatWindow(handler, result);
    }

    // 注册生命周期回调，用来处理反馈相关的逻辑
    public void registerLifecycle(Application application, AdLoader2 handler) {
        // Started and resumed both attach, paused and stopped both detach; attach and detach
        // tolerate repeats.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Tracking at creation lets the attach calls that follow skip the feedback page.
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                track(activity);
                lifecycleCheck(0.23235941F);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach(activity);
                lifecycleCheck(0.71898824F);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The reference is stored before attach, so a click right after resuming opens the
                // feedback page from this Activity.
                setActivityRef(FloatWindowManager.this, new WeakReference(activity));
                lifecycleCheck(0.97101563F);
                attach(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach(activity);
                lifecycleCheck(0.21600789F);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach(activity);
                lifecycleCheck(0.68701816F);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                destroy(activity);
            }
        });
        computeHash(1433397257542469873L, 6578254849297362849L, true, -1778697641);
        // Each call registers another set of lifecycle callbacks and another result listener.
        QfqSdkManager.getInstance().addCallback(new FloatResultListener(this, handler));
    }
}
