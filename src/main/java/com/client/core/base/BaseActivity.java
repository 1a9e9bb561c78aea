/*
 * Gives each subclass one creation sequence: it colours the status bar, can swap the open and
 * close animations for none, fixes the screen orientation, calls super.onCreate, then sets up the
 * layout and views through two abstract hooks. Android 8.0 (API 26) rejects a fixed orientation
 * for translucent or floating windows. On that release, when the window theme is translucent or
 * floating, the class clears the stored orientation through reflection and ignores later
 * orientation requests. A main-thread Handler is created in onCreate, and all of its pending work
 * is dropped in onDestroy.
 */
package com.client.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.StatusBarUtil;

import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs, which is why onDestroy checks it before use.
     */
    public Handler mainHandler;
    public WeakReference<BaseActivity> activityRef;

    /**
     * Inflated by onCreate after super.onCreate, just before initViews runs.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called last in onCreate, after setContentView, so findViewById already sees the inflated
     * layout here.
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 自定义布局转场
     * @return 是否自定义布局转场
     */
    public boolean hasCustomTransition() {
        // When true, onCreate and finish both call overridePendingTransition(0, 0), so the
        // activity enters and leaves with no animation.
        return false;
    }

    /**
     * Resets the screen orientation stored in the activity's mActivityInfo via reflection.
     */
    private boolean unlockScreenOrientation() {
        // Writes SCREEN_ORIENTATION_UNSPECIFIED into the framework's private ActivityInfo. Any
        // failure, such as a missing field or a null info object, is caught, printed and reported
        // as false.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks through the hidden framework API whether the window theme is translucent or floating.
     */
    @SuppressWarnings("ConstantConditions")
    private boolean isWindowTranslucent() {
        // Reads the internal Window styleable array, resolves it against this activity's theme,
        // and passes the result to the hidden static ActivityInfo.isTranslucentOrFloating. Any
        // reflection failure gives false. The TypedArray is recycled in every case.
        boolean result = false;
        TypedArray typedArray = null;
        try {
            Class resCls = Class.forName("com.android.internal.R$styleable");
            Field typeArrayFiled = resCls.getField("Window");
            int[] windowStyleable = (int[]) typeArrayFiled.get(null);
            typedArray = obtainStyledAttributes(windowStyleable);
            // {@link android.content.pm.ActivityInfo#isTranslucentOrFloating(TypedArray)}
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every posted callback and message, so queued work can't run
            // against a destroyed activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getThemeColor());
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // Runs before super.onCreate. On API 26 with a translucent theme, requesting an
        // orientation is skipped and the stored one is cleared. Otherwise the default is applied
        // only if it differs: a subclass returning SCREEN_ORIENTATION_LANDSCAPE on API 28 whose
        // current request is portrait gets landscape set here.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockScreenOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // Bound to the main looper, so runnables posted from any thread run on the UI thread.
        mainHandler = new Handler(getMainLooper());
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the zero-length transition replaces the closing animation.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 默认竖屏
     * 重写这个方法直接指定屏幕朝向
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Ignored on API 26 when the window is translucent or floating.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Repeats the reflective theme check on every call, so the guard also covers requests made
        // after onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public TextView setTextViewText(@IdRes int textViewId, CharSequence text) {
        // Throws NullPointerException if the id isn't in the current layout.
        TextView textView = findViewById(textViewId);
        textView.setText(text);
        return textView;
    }

    /**
     * 获取主题色
     * @return 主题色
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }
}
