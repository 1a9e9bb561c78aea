package app.core.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import app.ui.toolbar.ToolbarView;
import app.utils.GradientUtils;
import app.utils.ScreenUtils2;

import com.scan.extraordinarymd.R;

/**
 * Base Activity to unify lifecycle, toolbar initialization, orientation control, etc.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<BaseActivity> activityRef;
    /**
     * Use activityRef instead
     */
    @Deprecated
    public WeakReference<BaseActivity> mActivity;

    /**
     * True while the activity is paused
     */
    public boolean isPaused = true;

    /**
     * Handler for delayed work, cleared in onDestroy
     */
    public Handler handler;

    // ------------------------ Pending Task Management ------------------------
    /**
     * Task queue, wait until page is not paused and previous task is not running
     */
    private List<Runnable> mTaskList;

    private int taskState;// 0:default, 1:running

    @Deprecated
    public boolean isToolbarPaddingEnabled(){
        return true;
    }

    // ------------------------ Initialization ------------------------
    public BaseActivity() {
        mTaskList = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public boolean hasNoTransition() {
        return false;
    }

    public boolean canGoBack() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getBackIconResId() {
        return R.mipmap.default_btn_back_white;
    }

    // ------------------------ Lifecycle ------------------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (hasNoTransition()) {
            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // Clears the translucent status bar flag so the status bar color set below takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        // On API 26 with a translucent or floating window, clear the fixed orientation instead of requesting one
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            clearFixedOrientation();
        } else {
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);

        // Both references point to the same weak reference; subclasses still reading the
        // deprecated field keep working.
        mActivity = activityRef = new WeakReference<>(this);
        handler = new Handler();
        // The steps below need the content view in place, and initData runs last so subclasses see
        // the toolbar already set up.
        setContentView(getLayoutId());

        applyBackgroundColors();
        // Runs once per onCreate and adds to the existing top padding, so calling it again would
        // pad twice.
        applyStatusBarPadding();
        setupToolbarView();
        initData(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
        scheduleTasks();
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish for the exit transition to be replaced.
        if (hasNoTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key when going back is not allowed
        if (keyCode == KeyEvent.KEYCODE_BACK && !canGoBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public String getActivityName() {
        return this.getClass().getName();
    }

    /**
     * On API 26, orientation requests are ignored for translucent or floating windows
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Silently ignores every orientation request on API 26 when the window is translucent or
        // floating.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    // ------------------------ Background colors (subclasses can override) ------------------------
    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * Apply screen background, if getBackgroundColors() returns array with at least two colors, use gradient as background
     */
    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        // One color fills the content view and the status bar; two or more give a gradient and a
        // transparent status bar so the gradient shows through.
        if (colors != null && colors.length > 0) {
            View rootView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                rootView.setBackgroundColor(colors[0]);
            } else {
                rootView.setBackground(GradientUtils.verticalGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
    }

    public boolean shouldResetFontScale() {
        return true;
    }

    // Prevent system font scaling causing interface issues
    @Override
    public Resources getResources() {
        if (shouldResetFontScale()) {
            android.content.res.Resources resources = super.getResources();
            // Builds a default configuration context on every call while the font scale differs
            // from 1, so text sizes ignore the system font setting.
            if (resources.getConfiguration().fontScale != 1.0f) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults(); // Reset font scale to default
                Context newContext = createConfigurationContext(newConfig);
                resources = newContext.getResources();
            }
            return resources;
        } else {
            return super.getResources();
        }
    }

    // ------------------------ Common Utils and Helper Methods ------------------------
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isActivityFinished() {
        return isFinishing() || isDestroyed();
    }

    // ------------------------ Task Queue Management ------------------------
    /**
     * Add task to queue
     */
    public void enqueueTask(Runnable runnable) {
        // Tasks run one at a time in order; a task must call scheduleNextTask when done, or the
        // queue stays stuck on it.
        mTaskList.add(runnable);
        scheduleTasks();
    }

    /**
     * Schedule pending tasks, ensure FIFO order
     */
    public void scheduleTasks() {
        // An empty queue resets the state so the next enqueue starts a new run.
        if (mTaskList.isEmpty()) {
            taskState = 0;
            return;
        }
        // State 1 means a task is posted or running; further calls only queue.
        if (taskState == 0) {
            taskState = 1;
            // Run the first task after 300ms
            handler.postDelayed(() -> runPendingTask(), 300L);
        }
    }

    public void scheduleNextTask() {
        handler.postDelayed(() -> {
            dequeueTask();
        }, 100L);
    }

    /**
     * Task completed, remove and try to schedule next
     */
    private void dequeueTask() {
        // Removes the head only while a task is marked running, so a stray call after a reset
        // removes nothing.
        if (taskState == 1) {
            if (mTaskList.size() > 0) {
                try {
                    mTaskList.remove(0);
                } catch (Exception ignored) {
                }
            }
            taskState = 0;
            scheduleTasks();
        }
    }

    private boolean hasPendingTask() {
        // While paused the state is reset and the task stays at the head; onResume schedules it
        // again.
        if (this.isPaused || mTaskList.size() <= 0) {
            taskState = 0;
            return false;
        }
        return true;
    }

    private void runPendingTask() {
        if (hasPendingTask()) {
            try {
                mTaskList.get(0).run();
            } catch (Exception e) {
                // A task that throws is removed, so the queue moves on to the next one.
                dequeueTask();
            }
        }
    }
    // ------------------------ Toolbar related ------------------------
    /**
     * Custom toolbar title, null by default
     */
    @Deprecated
    public String getCustomTitle() {
        return null;
    }

    public void setRightMenu(Toolbar.OnMenuItemClickListener callback, int res) {
        ToolbarView mToolbarView = findViewById(R.id.view_toolbar);
        if (mToolbarView != null) {
            mToolbarView.setMenuItemClickListener(callback, res);
        }
    }

    public <T extends Serializable> T getSerializableExtra(String name, Class<T> serializableClass) {
        if (getIntent() == null) {
            return null;
        }
        // API 33 adds the typed lookup; older versions need an unchecked cast, which fails only
        // when the caller uses the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(name, serializableClass);
        } else {
            return (T) getIntent().getSerializableExtra(name);
        }
    }

    /**
     * Set up back navigation on the toolbar view
     */
    public ToolbarView setupToolbarView() {
        ToolbarView mToolbarView = findViewById(R.id.view_toolbar);
        // The back handler routes to onBackPressed, so canGoBack also blocks the toolbar button.
        if (mToolbarView != null && isToolbarEnabled()) {
            mToolbarView.setNavigationIcon(getBackIconResId(), this::onToolbarBackClick);
        }

        return mToolbarView;
    }

    /**
     * Toolbar back button click
     */
    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    public void resetNavigation() {
        ToolbarView mToolbarView = findViewById(R.id.view_toolbar);
        if (mToolbarView != null) {
            mToolbarView.clearNavigation();

        } else {
            Toolbar res_toolbar = findViewById(R.id.toolbar);
            if (res_toolbar != null) {
                res_toolbar.setNavigationIcon(null);
                res_toolbar.setNavigationOnClickListener(null);
            }
        }
    }
    /**
     * Set the back button on the toolbar view, or on the plain Toolbar when there is no toolbar view
     */
    public void setupBackButton() {

        ToolbarView mToolbarView = findViewById(R.id.view_toolbar);

        boolean isOldStyle = true;
        if (mToolbarView != null) {
            mToolbarView.setNavigationIcon(getBackIconResId(), this::onToolbarBack);
            isOldStyle = false;
        }

        if (isOldStyle) {
            Toolbar res_toolbar = findViewById(R.id.toolbar);

            if (res_toolbar != null) {
                res_toolbar.setNavigationIcon(getBackIconResId());
                res_toolbar.setNavigationOnClickListener(view -> onNavigationBack(view));
            }
        }
    }

    /**
     * Toolbar back button click (mToolbarView toolbar)
     */
    private void onToolbarBack(View view) {
        onBackPressed();
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    public void setLightStatusBar(boolean darkView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            if (darkView) {// dark status bar icons
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {// light status bar icons
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * When status bar is transparent and content extends into status bar, use this method to avoid content being hidden by status bar
     */
    private void applyStatusBarPadding() {
        // Always true here, so only isStatusBarPaddingEnabled decides.
        if(!isToolbarPaddingEnabled()){
            return;
        }
        if (isStatusBarPaddingEnabled()) {
            // Prefer the toolbar container
            View container = findToolbarContainer();
            if (container == null) {
                // Otherwise use the first child of the content view if it is a ViewGroup
                ViewGroup contentRoot = findViewById(android.R.id.content);
                // The content view is assumed present; with no child group and no toolbar
                // container nothing is padded.
                if (contentRoot.getChildCount() > 0) {
                    View firstChild = contentRoot.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        container = firstChild;
                    }
                }
            }
            if (container == null) {// nothing to pad
                return;
            }

            // Add the status bar height to the top padding so content is not hidden by the status bar
            int statusBarHeight = ScreenUtils2.getActivityStatusBarHeight(activityRef.get());

            container.setPadding(container.getPaddingStart(), container.getPaddingTop() + statusBarHeight, container.getPaddingEnd(), container.getPaddingBottom());
        }
    }

    /**
     * Find toolbar root container
     */
    public View findToolbarContainer() {
        // Prioritize toolbar root element with id=@id/ll_toolbar
        View container = findViewById(R.id.ll_toolbar);
        if (container == null) {// Otherwise the view with id=@id/view_toolbar
            container = findViewById(R.id.view_toolbar);
        }
        return container;
    }

    // ------------------------ Attribute check and utilities ------------------------
    /**
     * Check if Window is translucent or floating
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            // Reads hidden platform attributes by reflection; any failure is logged and the window
            // counts as not translucent.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleable = (int[]) windowField.get(null);
            final TypedArray array = obtainStyledAttributes(styleable);
            try {
                Method isTranslucent = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucent.setAccessible(true);
                result = (boolean) isTranslucent.invoke(null, array);
                isTranslucent.setAccessible(false);
            } finally {
                array.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Clear the Activity's fixed orientation
     *
     * @return true if the orientation was cleared
     */
    private boolean clearFixedOrientation() {
        try {
            // Changes the activity's own info so the system stops enforcing a fixed orientation;
            // returns false when the field cannot be reached.
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            activityInfo.setAccessible(true);
            ActivityInfo actinfo = (ActivityInfo) activityInfo.get(this);
            actinfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * utility method for controlling text view text content
     */
    public TextView setTextViewText(@IdRes int tvId, CharSequence ctx) {
        TextView mTvNumber = findViewById(tvId);
        if (mTvNumber != null) {
            mTvNumber.setText(ctx);
        }
        return mTvNumber;
    }
}
