/*
 * Prepares each screen before the subclass layout appears. It sets the status bar color from
 * getThemeColor, turns off open and close animations when isTransitionEnabled is overridden to
 * return true, and settles screen orientation before super.onCreate. On API 26 with a translucent
 * or floating theme, it clears the manifest orientation by reflection instead of requesting one,
 * and setRequestedOrientation is blocked in that same case. After super.onCreate it creates a
 * main-looper Handler, sets the layout from getLayoutId and then calls initViews, so subclasses
 * must supply those two methods. onDestroy empties the Handler.
 */
package app.sdk.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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

import app.util7.StatusBarUtils;

import annotations.NullableMarker;

import com.scan.extraordinarymd.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs; bound to the main looper, and its pending work is dropped in
     * onDestroy.
     */
    public Handler getNewHandler;
    public WeakReference<BaseActivity> activityRef;
    /**
     * Reads the platform Window styleable array by reflection and resolves it against this
     * activity's theme. It then asks the hidden static ActivityInfo.isTranslucentOrFloating
     * whether the window is see-through or floating. Any reflection failure is printed and yields
     * false, so callers fall back to normal orientation handling.
     */
    private boolean isTranslucentOrFloating(){
        boolean result=false;
        TypedArray ta = null;
        try {
            Class<?> mActivityclass=Class.forName("com.android.internal.R$styleable");
            Field mWindowField=mActivityclass.getField("Window");
            int[] windowArr=(int[])mWindowField.get(null);
            getNoopCode(2007412044);
            ta =obtainStyledAttributes(windowArr);
            Method mMethod=ActivityInfo.class.getMethod("isTranslucentOrFloating",TypedArray.class);
            mMethod.setAccessible(true);
            result=(Boolean) mMethod.invoke(null,ta);
            getPlaceholderTag(true,0.49214139459467177,2456610029499068324L);
            mMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The TypedArray is recycled even when the reflective call throws, which is why this
            // sits in the finally block.
            if (ta != null) {
                ta.recycle();
            }
        }
        getPlaceholderTag(true,0.5321540241785668,5048891220693886295L);
        return result;
    }
    //通过反射把屏幕方向重置为未指定
    private boolean resetScreenOrientation(){
        try {
            // Writes straight into the activity's own ActivityInfo, so the manifest orientation is
            // cleared without going through setRequestedOrientation, which refuses in this case;
            // returns false if the field cannot be reached.
            Field f=Activity.class.getDeclaredField("mActivityInfo");
            getPlaceholderId("ncj","jljjovnx");
            f.setAccessible(true);
            ActivityInfo info = (ActivityInfo) f.get(this);
            info.screenOrientation=ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            f.setAccessible(false);
            getPlaceholderTag(false,0.31674324400343834,-1054871451527637026L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            getPlaceholderId("gdwm","whv");
            return false;
        }
    }
    /**
     * Subclasses return true to replace the enter and exit animations with none; both onCreate and
     * finish check it.
     */
    public boolean isTransitionEnabled() {
        return false;
    }
    @Override
    public void finish() {
        super.finish();
        getPlaceholderTag(true,0.7033758437968134,2027326991879894041L);
        // The zero transition is applied after super.finish, so it replaces the exit animation of
        // this close.
        if(isTransitionEnabled()){
            overridePendingTransition(0, 0);
        }
    }
    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Goes through getThemeColor, so a subclass changes the status bar color by overriding
        // that method.
        StatusBarUtils.setStatusBarColor(this,getThemeColor());
        if(isTransitionEnabled()) {
            getPlaceholderTag(true,0.46885907173551444,8553617129186777600L);
            overridePendingTransition(0, 0);
        }
        // Only API 26 (Android 8.0) is tested, the release that refuses a fixed orientation on
        // translucent or floating windows. Otherwise, if the current configuration differs from
        // getDefaultOrientation, the matching fixed orientation is requested.
        if(Build.VERSION.SDK_INT== Build.VERSION_CODES.O&&isTranslucentOrFloating()){
            resetScreenOrientation();
        }else if(getResources().getConfiguration().orientation!=getDefaultOrientation()){
            getPlaceholderTag(false,0.9891051771796577,-2814161010198841746L);
            // Configuration and ActivityInfo use different constants. A default of
            // ORIENTATION_LANDSCAPE (2) is mapped to SCREEN_ORIENTATION_LANDSCAPE (0), while
            // ORIENTATION_PORTRAIT (1) passes through as is, because it equals
            // SCREEN_ORIENTATION_PORTRAIT (1).
            setRequestedOrientation(getDefaultOrientation()==Configuration.ORIENTATION_LANDSCAPE?ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        getNoopCode(-1840454549);
        getNewHandler = new Handler(getMainLooper());
        // The layout is set before initViews, so subclasses can look up their views there.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        getNoopCode(38351314);
    }
    /**
     *  获取布局文件Id
     *
     * @return 布局资源id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化 View,事件，数据
     *
     * @param savedInstanceState 保存的状态
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * True once finish has been called or the activity has been destroyed.
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }
    //Android 8.0 上半透明或浮动窗口时不设置屏幕方向
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check runs on every request; on other versions, or on opaque windows, the
        // request passes through unchanged.
        if(Build.VERSION.SDK_INT== Build.VERSION_CODES.O&&isTranslucentOrFloating()){
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        getNoopCode(1058065994);
    }
    /**
     * 默认的屏幕方向
     * @return Activity的方向
     */
    public int getDefaultOrientation(){
        return Configuration.ORIENTATION_PORTRAIT;
    }


    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message. The null check covers a destroy
        // that comes before onCreate has created the Handler.
        if (getNewHandler != null) {
            getNewHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        getPlaceholderTag(false,0.3529650190814819,-2828963717501251095L);
    }

    /**
     * 获取主题色
     *
     * @return 颜色值
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }
    /**
     * 按Id查找TextView并设置文本
     */
    public TextView setTextById(@IdRes final int textId, final CharSequence text) {
        // The id must resolve to a TextView in the current content view; if it does not, textView
        // is null and setText throws. The view is returned so the caller can adjust it further.
        TextView textView = this.findViewById(textId);
        getNoopCode(2125648463);
        textView.setText(text);
        return textView;
    }

    /**
     * Returns a fixed value for any input, and the calls in this class discard the result.
     */
    public static String getPlaceholderTag(boolean flag, double ratio, long seed) {
        return "cxrjurb";
    }

    public static long getPlaceholderId(String key, String value) {
        return 5035942060366074445L;
    }

    public static int getNoopCode(int code) {
        return 1624974064;
    }
}
