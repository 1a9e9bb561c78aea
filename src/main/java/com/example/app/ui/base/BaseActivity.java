/*
 * Base screen that subclasses extend by supplying a layout resource and initViews. onCreate runs a
 * fixed sequence: it sets the window to draw under a colored status bar and sets the orientation,
 * then inflates the layout, applies background colors, pads the toolbar container by the status
 * bar height and wires the back button before calling initViews. Back key and back press both pass
 * through canFinishOnBack. A small queue runs one Runnable at a time on the handler while the
 * screen is resumed; the head task stays queued until postDrain or its own exception removes it.
 */
package com.example.app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.ui.toolbar.TitleToolbar;

import app.util2.GradientDrawables;
import app.util2.ScreenUtils2;

public abstract class BaseActivity extends AppCompatActivity {
    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;
    /**
     * Assigned in onCreate and read by applyStatusBarPadding, so it is null before onCreate.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Created in onCreate; enqueueTask, processQueue and postDrain post to it, so they must not be
     * called before onCreate. onDestroy clears everything posted to it.
     */
    public Handler handler;
    /**
     * Starts true, so queued tasks wait for the first onResume before running.
     */
    public boolean paused = true;
    /**
     * The head entry is the task being run; it is removed only by drainOneTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    // 0 表示空闲，1 表示已安排执行队首任务
    private int queueState;

    /**
     * Asks the platform, through reflection, whether the current theme makes the window
     * translucent or floating; returns false when any reflective step fails.
     */
    private boolean isTranslucent() {
        boolean ret = false;
        TypedArray typedArray = null;
        try {
            Class<?> styleableCls = Class
                    .forName("com.android.internal.R$styleable");
            Field declareable = styleableCls.getField("Window");
            // Static int array holding the internal Window styleable attributes, used to read this
            // theme's values.
            int[] window = (int[]) declareable.get(null);
            typedArray = this.obtainStyledAttributes(window);
            Class<?> activityInfoCls = ActivityInfo.class;
            Method method = activityInfoCls.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            method.setAccessible(true);
            // Static method, so the receiver is null; the styled array is its only argument.
            ret = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // Recycled on both the success and the failure path once the array has been obtained.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return ret;
    }

    /**
     * Android 8.0 上透明或浮动窗口的页面忽略方向设置
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window the request is dropped entirely; every
        // other case goes to the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * 设置状态栏文字为深色或浅色
     *
     * @param dark true 为深色文字
     */
    public void setStatusBarLightMode(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (dark) {
                // Same layout flags as the light case, plus one extra flag that is set only when
                // dark is true.
                window.getDecorView().setSystemUiVisibility(
                        0
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | 8192);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        0
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 通过反射将屏幕方向重置为未指定
     */
    private boolean forceUnspecifiedOrientation() {
        try {
            Field cur = Activity.class
                    .getDeclaredField("mActivityInfo");
            cur.setAccessible(true);
            // Writes the Activity's own ActivityInfo directly rather than calling
            // setRequestedOrientation, which drops the request in this case; returns false if the
            // field cannot be reached.
            ActivityInfo cinf = (ActivityInfo) cur.get(this);
            cinf.screenOrientation = -1;
            cur.setAccessible(false);
            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return false;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 应用状态栏padding起始偏移量
     */
    private void applyStatusBarPadding() {
        // Both hooks default to true, so padding is applied unless a subclass turns one of them
        // off.
        if (!isStatusBarAware() || !isPaddingEnabled()) {
            return;
        }
        View toolbar = getToolbarContainer();
        if (toolbar == null) {
            // With no toolbar container, falls back to the first child of the content frame, and
            // only if that child is a ViewGroup.
            ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
            if (decorView.getChildCount() > 0) {
                View childView = decorView.getChildAt(0);
                if (childView instanceof ViewGroup) {
                    toolbar = childView;
                }
            }
        }
        if (toolbar == null) {
            return;
        }
        int statusBarHeight = ScreenUtils2
                .getActivityStatusBarHeight(activityRef.get());
        // Adds to the existing top padding rather than replacing it, so it must run once per view:
        // top 8 plus a 24 px status bar gives 32, and a second call would give 56.
        toolbar.setPadding(toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + statusBarHeight,
                toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    private void onLegacyBackClick(View view) {
        onBackClicked(view);
    }

    /**
     * @return true to allow back pressed event goes up chain
     */
    public boolean canFinishOnBack() {
        return true;
    }

    /**
     * 执行队列中的第一个任务
     */
    private void runNextTask() {
        // Returns without running when paused or when the list is empty; queueState has then
        // already been reset to 0, so onResume or enqueueTask can schedule the head task again.
        if (!shouldWaitForTasks()) {
            return;
        }
        try {
            // The task is not removed here; it stays at the head until postDrain schedules
            // drainOneTask.
            pendingTasks.get(0).run();
        } catch (Exception exception) {
            // A throwing task is dropped at once so the queue moves on to the next one.
            drainOneTask();
        }
    }

    private boolean shouldWaitForTasks() {
        boolean ret = paused || pendingTasks.size() <= 0;
        if (ret) {
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * 子类提供页面布局资源 ID
     */
    @LayoutRes
    public abstract int getLayoutResId();

    public static int getConstantInt(int p0, long p1, float p2) {
        return -1047983723;
    }

    /**
     * 在 setContentView 之后初始化页面
     *
     * @param savedInstanceState
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public static float getConstantFloat(long p0, double p1) {
        return 0.4251778F;
    }

    public static boolean getConstantFalse(float p0, String p1, int p2) {
        return false;
    }

    /**
     * 初始化标题栏的返回按钮
     */
    public TitleToolbar initToolbar() {
        // Returns null when the layout has no view_toolbar; the back button is attached only if
        // isNavigationEnabled allows it.
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar == null) {
            return null;
        }
        if (isNavigationEnabled()) {
            toolbar.setBackButton(getBackIconRes(),
                    this::onToolbarBackClick);
        }
        return toolbar;
    }

    /**
     * 获取页面类名
     */
    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * 根据配置的颜色设置根视图背景和状态栏颜色
     */
    public void applyBackgroundColors() {
        int[] colors = getStatusBarColors();
        // With null or empty colors the status bar keeps the theme color set in onCreate.
        if (colors == null || colors.length <= 0) {
            return;
        }
        View root = findViewById(android.R.id.content);
        // One color gives a solid background and the same status bar color; two or more give a
        // gradient background and a status bar color of 0, which is fully transparent.
        if (colors.length == 1) {
            root.setBackgroundColor(colors[0]);
        } else {
            root.setBackground(GradientDrawables.createGradient(colors));
        }
        if (getWindow() != null) {
            getWindow().setStatusBarColor(colors.length == 1
                    ? colors[0]
                    : 0);
        }
    }

    public boolean isNavigationEnabled() {
        return true;
    }

    public int[] getStatusBarColors() {
        return null;
    }

    public boolean shouldScaleFont() {
        return true;
    }

    public boolean shouldOverrideTransition() {
        return false;
    }

    public boolean isPaddingEnabled() {
        return true;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 应用状态栏偏移，设置状态栏颜色
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Suppresses the enter animation; finish does the same for the exit animation.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
        Window win = this.getWindow();
        if (win != null) {
            // Lets content draw under the status bar, which is why applyStatusBarPadding later
            // pushes the toolbar down.
            win.getDecorView().setSystemUiVisibility(
                    0
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            win.clearFlags(
                    0
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.addFlags(
                    0
                    | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(getMainThemeColor());
        }
        // Same API 26 translucent check as setRequestedOrientation, where a normal orientation
        // request would be dropped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucent()) {
            forceUnspecifiedOrientation();
        } else {
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // Window flags and orientation are set before super.onCreate; everything below needs a
        // created activity.
        super.onCreate(savedInstanceState);
        legacyActivityRef = new WeakReference<BaseActivity>(this);
        activityRef = new WeakReference<BaseActivity>(this);
        handler = new Handler();
        // The layout must be inflated before the background, padding and toolbar steps, and those
        // finish before initViews so subclasses see a fully prepared screen.
        setContentView(getLayoutResId());
        applyBackgroundColors();
        applyStatusBarPadding();
        initToolbar();
        initViews(savedInstanceState);
    }

    public void cancelViewAnimation(View view) {
        if (view == null) {
            return;
        }
        Animation ani = view.getAnimation();
        if (ani == null) {
            return;
        }
        ani.cancel();
        view.clearAnimation();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Null token removes every pending runNextTask and drainOneTask posting, so none of
            // them runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 隐藏标题栏的返回按钮
     */
    public void hideNavigationBack() {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.clearBackButton();
            return;
        }
        Toolbar legacy = findViewById(R.id.toolbar);
        if (legacy != null) {
            legacy.setNavigationIcon(null);
            legacy.setNavigationOnClickListener(null);
        }
    }

    public void setupNavigationBack() {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setBackButton(getBackIconRes(),
                    this::onLegacyBackClick);
            return;
        }
        Toolbar legacy = findViewById(R.id.toolbar);
        if (legacy != null) {
            legacy.setNavigationIcon(getBackIconRes());
            legacy.setNavigationOnClickListener(this::onBackClicked);
        }
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super keeps the screen open; onKeyDown applies the same rule
        // to the back key.
        if (!canFinishOnBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that it replaces the exit animation.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !canFinishOnBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Deprecated
    public boolean isStatusBarAware() {
        return true;
    }

    /**
     * 重写字体尺寸逻辑，忽略可访问性影响
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1.0 swaps in a fresh default Configuration, resetting every
        // field to defaults, not only the font scale: 1.3 becomes 1.0. A new context is created on
        // every such call.
        if (shouldScaleFont()
                && res.getConfiguration().fontScale != 1.0F) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return res;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops new tasks from starting; runNextTask checks this flag when it fires.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue if it was halted while paused.
        processQueue();
    }

    /**
     * 设置标题栏的菜单按钮逻辑
     *
     * @param listener
     * @param menuId
     */
    public void setToolbarMenuListener(
            Toolbar.OnMenuItemClickListener listener, int menuId) {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

    /**
     * 从 Intent 中读取 Serializable 参数
     *
     * @param key
     * @param cls
     * @param <T>
     * @return
     */
    public <T extends Serializable> T getSerializableArg(String key,
            Class<T> cls) {
        if (getIntent() == null) {
            return null;
        }
        // API 33 and later use the typed getter; older versions use an unchecked cast that
        // performs no type check at this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(key, cls);
        }
        return (T) getIntent().getSerializableExtra(key);
    }

    /**
     * 添加任务
     *
     * @param task
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        // Schedules the head task only if nothing is already scheduled.
        processQueue();
    }

    /**
     * 移除已完成的任务并继续处理队列
     */
    private void drainOneTask() {
        // Acts only while a head task is in progress, so postDrain is ignored when runNextTask
        // bailed out or nothing was scheduled.
        if (queueState != 1) {
            return;
        }
        if (pendingTasks.size() > 0) {
            try {
                pendingTasks.remove(0);
            } catch (Exception ignored) {
            }
        }
        // Reset before processQueue so that it can schedule the next head task.
        queueState = 0;
        processQueue();
    }

    @Deprecated
    public String getLegacyTag() {
        return null;
    }

    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    public void processQueue() {
        // queueState is 0 when idle and 1 once the head task is scheduled or running; only one
        // runNextTask is pending at a time.
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            queueState = 1;
            // The head task runs after 300 ms, on the handler's thread.
            handler.postDelayed(this::runNextTask, 300L);
        }
    }

    public int getMainThemeColor() {
        // Goes through the overridden getResources, so it reads the color from the default
        // configuration when the font scale differs.
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public View getToolbarContainer() {
        // Prefers the ll_toolbar wrapper, then view_toolbar; returns null when neither exists.
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }
        return toolbar;
    }

    public void postDrain() {
        // To be called when the current task is done: 100 ms later the head is removed and the
        // next task is scheduled.
        handler.postDelayed(this::drainOneTask, 100L);
    }

    @Deprecated
    public boolean isActivityClosed() {
        return isFinishing() || isDestroyed();
    }
}
