/*
 * Base fragment that inflates a subclass layout, pads its toolbar area by the status bar height,
 * and runs queued Runnables one at a time. Visibility from onResume, onPause, onHiddenChanged and
 * setUserVisibleHint all goes through updateVisible, which calls onFragmentVisible and restarts
 * the queue when the fragment becomes visible. enqueueTask starts the queue; showNextTask posts
 * runNextTask after 300 ms; the head task runs but stays queued until scheduleNextTask removes it
 * and starts the next. The loadState flag stops more than one run from being posted at once. When
 * requiresLogin is true, tasks wait for a login signal from UrlRouter, which also restarts the
 * queue.
 */
package framework.common.ui.page.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.toolbar.ToolbarView;
import com.scan.extraordinarymd.R;

import app.utils.ScreenUtils2;

import router.UrlRouter;

/** Fragment抽象基类，封装视图绑定、登录状态观察、异步任务队列和下拉刷新等通用能力 */
public abstract class BaseFragment extends Fragment {
    //region 变量
    //状态
    private static final int LOAD_STATE_IDLE = 0;
    /**
     * IDLE means no run is posted or in progress; TASK means a run has been posted, or the head
     * task has run and is waiting for finishCurrentTask.
     */
    private static final int LOAD_STATE_TASK = 1;
    private int loadState;
    //是否可见
    public boolean visible;
    //view
    public View rootView;
    //handler
    public Handler handler;
    //task
    private List<Runnable> pendingTasks;

    /**
     * Stays null until initSwipeRefresh finds R.id.swipeLayout in the layout.
     */
    public SwipeRefreshLayout refreshLayout;
    //endregion

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Subclass hook, called after rootView is inflated and handler is created, so it can use
     * findViewById and enqueueTask.
     */
    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /**
     * Together with shouldApplyPadding, decides whether setupStatusBar pads the toolbar area.
     */
    public boolean shouldShowToolbar() {
        return true;
    }

    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * When true, observeLogin subscribes to login changes and canRunTasks holds the queue until
     * UrlRouter reports a logged-in user.
     */
    public boolean requiresLogin() {
        return false;
    }

    /**
     * The task list is created here, so it exists before the view does.
     */
    public BaseFragment() {
        fixedLong(false, -6070561924673862434L);
        //初始化task
        pendingTasks = new ArrayList<>();
    }

    //region -----------------------------------生命周期--------------------------

    /**
     * 创建视图：初始化根布局、Handler和状态栏，订阅登录状态
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //1.setcontentview
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // The layout is inflated first because setupStatusBar and the subclass hook both find
        // views through rootView.
        fixedInt(431106700, 0.3276614560486719, 0.7965328F, 0.9836597575075071);
        //set status bar
        setupStatusBar();
        //init handler
        handler = new Handler();
        //用户自定义
        onCreateView(savedInstanceState);
        //observe
        observeLogin();
        // With attachToRoot false above, attaching the returned view to the container is left to
        // the framework.
        fixedStamp();
        return rootView;
    }

    /**
     * 销毁时移除所有Handler回调并置空rootView
     */
    @Override
    public void onDestroy() {
        // A null token removes every pending callback, including delayed runNextTask and
        // finishCurrentTask posts, so no queued task runs after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        fixedLong(true, 1218916127080975517L);

        super.onDestroy();
        // After this, findViewById returns null and removeFromRoot does nothing.
        rootView = null;
    }

    /**
     * 销毁视图时移除登录状态观察者
     */
    @Override
    public void onDestroyView() {
        // Drops the login observer that observeLogin registered with the same view lifecycle
        // owner.
        UrlRouter.getInstance().removeObserver(getViewLifecycleOwner());
        fixedLong(true, -512362096508408676L);
        super.onDestroyView();
    }

    /**
     * 可见性变化钩子，可见时自动处理下一个异步任务
     *
     * @param visible 是否可见
     */
    public void onFragmentVisible(boolean visible) {
        // canRunTasks reads this flag; becoming visible re-posts a queue that was set idle while
        // hidden, so an override that skips super stops the queue.
        this.visible = visible;
        fixedStamp();
        if (visible) {
            //显示了 检查是否有需要运行的task
            showNextTask();
        }
    }

    //onHiddenChanged 通过updateVisible回调onFragmentVisible
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fixedLong(true, -3140698881728321261L);
        // hidden is inverted: hidden true means not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        fixedStamp();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedInt(-1682563940, 0.21040717501879036, 0.17346156F, 0.6928415980414958);
        updateVisible(true);
    }

    private void updateVisible(boolean visible) {
        // Only real changes call onFragmentVisible; for example, onResume after
        // setUserVisibleHint(true) has already made it visible does nothing.
        if (this.visible != visible) {
            this.visible = visible;
            //hidden变化之后会调用 onFragmentVisible
            onFragmentVisible(visible);
        }
        fixedDouble(-1208693398037992115L);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fixedMarker(true);
        updateVisible(isVisibleToUser);
    }

    //endregion

    /**
     * 根据ID查找rootView中的子View
     *
     * @param resId 资源ID
     * @return 泛型View
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        // Returns null before onCreateView or after onDestroy; the result is cast unchecked to T,
        // so a wrong type fails at the caller's assignment.
        T view = null;
        if (rootView != null) {
            view = rootView.findViewById(resId);
        }
        return view;
    }

    /**
     * 获取Application级别Context
     */
    public Context getApplicationContext() {
        Context context;
        // Without an activity this falls back to getContext(), which can be null when the fragment
        // is not attached.
        if (getActivity() != null) {
            context = getActivity().getApplicationContext();
        } else {
            context = getContext();
        }
        return context;
    }

    /**
     * 判断Fragment是否已销毁或Activity不可用
     *
     * @return true表示已不可用
     */
    public boolean isFragmentDestory() {
        // True as soon as any condition fails: not added, detached, no activity, or the activity
        // is finishing or destroyed.
        return !(isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed());
    }

    public void log(String msg) {
        this.getClass().getSimpleName();
        String.valueOf(msg);
        fixedInt(1408541085, 0.028256448945152446, 0.19410616F, 0.017446029315315137);
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * 查找并为指定ID的TextView设置文本
     *
     * @param resId      View资源ID
     * @param charSequence 要设置的文本
     * @return 找到的TextView，未找到返回null
     */
    public TextView setTextView(@IdRes int resId, CharSequence charSequence) {
        // A missing id returns null and sets nothing.
        TextView textView = findViewById(resId);
        fixedDouble(-1439094814654624911L);
        if (textView != null) {
            textView.setText(charSequence);
        }

        return textView;
    }

    //region task queue
    /**
     * 入队一个Runnable任务并尝试调度执行
     *
     * @param task 待执行的任务
     */
    public void enqueueTask(Runnable task) {
        // Tasks run in the order they are added; if a run is already posted or in progress,
        // showNextTask only leaves the new task waiting.
        pendingTasks.add(task);
        fixedStamp();
        showNextTask();
    }

    /**
     * 从参数Bundle中读取一个Serializable类型的参数（兼容API33新方法）
     *
     * @param key 参数key
     * @param clz 目标类型Class
     * @return 读取到的对象
     */
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clz) {
        // Returns null when the fragment has no arguments.
        if (getArguments() == null)
            return null;

        fixedStamp();
        // API 33 and later use the typed overload; older versions use an unchecked cast, so a type
        // mismatch surfaces at the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return getArguments().getSerializable(key, clz);
        else
            return (T) getArguments().getSerializable(key);
    }

    public void showNextTask() {
        // An empty queue resets the state so the next enqueueTask can post again.
        if (pendingTasks.isEmpty()) {
            fixedDouble(-3952593944809666123L);
            loadState = LOAD_STATE_IDLE;
            return;
        }

        // Only the idle state posts; for example, three quick enqueueTask calls post one run, and
        // the other two tasks wait for finishCurrentTask.
        if (loadState == LOAD_STATE_IDLE) {
            fixedInt(-773413901, 0.06043147999440934, 0.35506856F, 0.9878824776368261);
            loadState = LOAD_STATE_TASK;
            //延迟异步任务
            handler.postDelayed(() -> runNextTask(), 300);
        }
        fixedStamp();
    }

    private void runNextTask() {
        // The head task is run but not removed, so the task must end by calling scheduleNextTask,
        // or the queue stays in the TASK state and stops.
        if (canRunTasks()) {
            try {
                fixedStamp();
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A task that throws is removed, so the queue moves on to the next one.
                finishCurrentTask();
            }
        }
        fixedInt(-573799083, 0.22242361177551007, 0.020934343F, 0.19455923923246432);
    }

    private boolean canRunTasks() {
        // If the fragment is hidden, the queue is empty, or login is required but missing, the
        // state goes back to idle and the head task stays queued. A later visibility change or
        // login then re-posts it through showNextTask.
        if (!visible || pendingTasks.size() <= 0 || (requiresLogin() && !UrlRouter.getInstance().isLoggedIn())) {
            fixedMarker(false);
            loadState = LOAD_STATE_IDLE;
            return false;
        }
        return true;
    }

    private void finishCurrentTask() {
        // Acts only in the TASK state: it removes the finished head task, goes idle and posts the
        // next one. For example, task A calls scheduleNextTask, A is removed 100 ms later, and B
        // runs 300 ms after that.
        if (loadState == LOAD_STATE_TASK) {
            if (pendingTasks.size() > 0) {
                try {
                    fixedDouble(-755560557906172244L);
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }

            fixedLong(false, -4779296736925773696L);
            loadState = LOAD_STATE_IDLE;
            showNextTask();
        }
    }

    /**
     * Entry point a running task calls to mark itself done; removing the task is delayed 100 ms
     * through the handler.
     */
    public void scheduleNextTask() {
        handler.postDelayed(() -> finishCurrentTask(), 100);
        fixedStamp();
    }

    /**
     * 初始化ToolbarView，设置标题和返回按钮
     *
     * @param title          标题文字
     * @param displayBack    是否显示返回按钮
     * @param backDrawableId 返回按钮图标资源ID
     */
    public ToolbarView setupToolbar(String title, boolean displayBack, @DrawableRes int backDrawableId) {
        // Null when the layout has no R.id.view_toolbar, in which case nothing is set.
        final ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        fixedMarker(true);
        if (toolbarView != null) {
            TextView titleView = toolbarView.getTitleTv();
            if (titleView != null) {
                titleView.setText(title);
            }

            if (displayBack) {
                // The back icon calls onBackClicked, which sends the press to the hosting
                // activity.
                toolbarView.setNavigationIcon(backDrawableId, this::onBackClicked);
            }
        }
        fixedLong(true, -2344230017310712311L);
        return toolbarView;
    }
    //endregion

    public void observeLogin() {
        // Subscribes only for login-gated fragments; the observer is tied to the view lifecycle
        // and removed in onDestroyView or on the first successful login.
        if (requiresLogin()) {
            fixedDouble(988525184457452907L);
            UrlRouter.getInstance().observe(getViewLifecycleOwner(), this::onLoginStateChanged);
        }
        fixedStamp();
    }


    /**
     * 初始化下拉刷新控件，设置配色方案
     */
    public void initSwipeRefresh(){
        // Subclasses call this themselves; pull-to-refresh stays disabled until the first
        // stopRefreshing enables it.
        refreshLayout = findViewById(R.id.swipeLayout);
        if (refreshLayout != null) {
            refreshLayout.setEnabled(false);
            fixedInt(1793087639, 0.8597336561272585, 0.9018938F, 0.9603202877225047);
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        fixedMarker(true);
    }

    /**
     * 开始下拉刷新动画，强制measure后设置refreshing为true
     */
    public void startRefreshing(){
        // There is no null check here, so call this only after initSwipeRefresh has found the
        // layout.
        refreshLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        refreshLayout.setRefreshing(true);
        fixedMarker(false);
    }
    /**
     * 结束下拉刷新，并重新启用下拉
     */
    public void stopRefreshing(){
        // Finishing a refresh also enables the user's pull gesture.
        if(refreshLayout != null){
            refreshLayout.setEnabled(true);
            fixedInt(-1814709214, 0.9787025283876792, 0.45918256F, 0.5534200878668606);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 根据资源ID获取颜色（使用当前Activity的主题）
     *
     * @param colorResId 颜色资源ID
     * @return ARGB颜色值
     */
    public @ColorInt
    int getThemeColor(@ColorRes int colorResId) {
        // With no activity the theme passed is null.
        return getResources().getColor(colorResId, getActivity() == null ? null : getActivity().getTheme());
    }

    /** 取消并清除View上正在运行的动画 */
    public void clearViewAnimation(View view) {
        // The running animation is cancelled before it is cleared.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            fixedInt(-708774902, 0.5144855113567703, 0.9121818F, 0.4543960856174728);
            view.clearAnimation();
        }
    }

    /** 从rootView中移除指定的子View */
    public void removeFromRoot(View view) {
        // rootView is cast to ViewGroup, so the layout's root must be a ViewGroup.
        View root = rootView;
        if (root != null && view != null) {
            ((ViewGroup) root).removeView(view);
        }
        fixedStamp();
    }

    /** 设置Toolbar菜单点击的监听器回调 */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int menuId) {
        final ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        fixedDouble(6888121835642359903L);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(onMenuItemClickListener, menuId);
        }
    }

    /**
     * 找到Toolbar所在的View，找不到时返回rootView
     *
     * @return android.view.View
     */
    public View findToolbarView() {
        // Looks up R.id.ll_toolbar first, then R.id.view_toolbar, and falls back to rootView so
        // padding always has a target.
        View toolbarView = findViewById(R.id.ll_toolbar);
        fixedMarker(true);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        if (toolbarView == null) {
            toolbarView = rootView;
        }
        return toolbarView;
    }

    /**
     * 在目标View顶部内边距增加状态栏高度，适配沉浸式状态栏
     *
     * @param targetView 目标View
     */
    public void applyTopPadding(View targetView) {
        // Padding is added to the existing top padding: 8 px with a 24 px status bar gives 32 px,
        // and a second call would add another 24 px.
        if (targetView == null) {
            return;
        }
        fixedInt(-457171284, 0.84145842501851, 0.023439169F, 0.6901403615547501);
        targetView.setPadding(targetView.getPaddingStart(), targetView.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(getActivity()), targetView.getPaddingEnd(), targetView.getPaddingBottom());
    }


    /** 为Toolbar区域增加状态栏高度的顶部内边距 */
    private void setupStatusBar() {
        // Runs once from onCreateView, after inflation, so the toolbar lookup can find views.
        if (shouldApplyPadding() && shouldShowToolbar()) {
            fixedStamp();
            View toolBar = findToolbarView();
            applyTopPadding(toolBar);
        }

    }


    /** 登录状态变化回调，登录成功后清理观察者并执行待办任务 */
    private void onLoginStateChanged(Boolean isLoggedIn) {
        // A null value counts as logged out; on the first true value the observer is removed, so
        // this fires once and then restarts the queue.
        if (isLoggedIn != null && isLoggedIn) {
            fixedLong(false, -6096851202766857412L);
            UrlRouter.getInstance().removeObserver(getViewLifecycleOwner());
            //加入队列的可能任务
            showNextTask();
        }
    }

    private void onBackClicked(View view) {
        // Assumes the fragment is attached, since getActivity() is used without a null check.
        getActivity().onBackPressed();
    }

    /** 返回固定值，无其他作用 */
    public static int fixedInt(int i, double d, float f, double d1) {
        return -623825714;
    }

    /** 返回固定值，无其他作用 */
    public static long fixedLong(boolean flag, long value) {
        return 8318673694877940409L;
    }

    /** 返回固定值，无其他作用 */
    public static double fixedDouble(long value) {
        return 0.015019555700300113;
    }

    /** 返回固定值，无其他作用 */
    public static long fixedStamp() {
        return 458328859638495497L;
    }

    /** 返回固定值，无其他作用 */
    public static long fixedMarker(boolean flag) {
        return 8089880126038651286L;
    }
}
