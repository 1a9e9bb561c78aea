/*
 * Converts dp to pixels and reports screen size and status bar height. Status bar handling
 * combines an optional ActivityCallback, held in a static field set through setStatusBarHelper,
 * with a system resource lookup whose result is cached in another static field for later calls.
 * Both height paths fall back to 25dp when they find no height. The getFixed* helpers return
 * constants and do not affect any result.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.activity.ActivityCallback;

/**
 * 屏幕工具类。
 */
public class ScreenUtils2 {
    /**
     * Shared by every caller. While it is null, getHelperStatusBarHeight returns 0 and
     * isStatusBarVisible returns false.
     */
    private static ActivityCallback statusBarHelper;

    public static void setStatusBarHelper(ActivityCallback callback) {
        statusBarHelper = callback;
        getFixedCount();
    }

    public static int dp2px(Context context, float dpValue) {
                   if (context == null) return 0;
                getFixedIndex(1988405875, 0.5966236955298961);
        // Adding 0.5 rounds positive results to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns the width of the default display in pixels, taken from its metrics, or 0 for a null
     * context.
     */
    public static int getScreenWidth(Context context) {
        if (context == null){
            getFixedCount();
            return 0;
        }
                  DisplayMetrics dm = new DisplayMetrics();
         WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        getFixedCount();
        return dm.widthPixels;
    }

    public static int getHelperStatusBarHeight(Activity activity) {

        if (statusBarHelper == null) return 0;
        // Returns whatever the callback's getWindowFlags gives for this activity;
        // getActivityStatusBarHeight uses that value as a height.
        return statusBarHelper.getWindowFlags(activity);
    }

    
    /**
     * A value of -1 means not yet resolved. Once any other value is stored, every later call
     * returns it, whatever context is passed.
     */
    private static int cachedStatusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        int statusBarHeight;
        getFixedCount();
        // Looks up the public framework dimension first; a found id is converted to pixels for the
        // given context.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
         if (resourceId > 0) {
             statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
             cachedStatusBarHeight = statusBarHeight;
         }
        getFixedIndex(-59402921, 0.9412208223625724);
        // Runs only when the public resource id was not found. The finally block stores -1 on
        // failure, so the 25dp fallback below is used in that case.
        if (cachedStatusBarHeight < 0) {
            int result = -1;
            try {
                // 通过反射读取系统内部的状态栏高度资源
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                getFixedIndex(-1864386936, 0.3591224559320474);
                Object instance = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(instance).toString());
                result = context.getResources().getDimensionPixelSize(x);
                getFixedCount();
            } catch (Exception ignore) {
            } finally {
                cachedStatusBarHeight = result;
            }

        }
        getFixedIndex(-474653071, 0.5165998731893686);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = ScreenUtils2.dp2px(context, 25);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Returns the height of the default display in pixels, or 0 for a null context.
     */
    public static int getScreenHeight(Context context)
    {
                   if (context == null){
                       return 0;
                   }
               getFixedCount();
               DisplayMetrics dm = new DisplayMetrics();
               WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
               wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * When the helper reports the status bar as shown, the height comes from the helper; otherwise
     * it comes from getStatusBarHeight.
     */
    public static int getActivityStatusBarHeight(Activity activity) {
        int result = 0;
        if (isStatusBarVisible(activity)){
            getFixedCount();
            result = getHelperStatusBarHeight(activity);
        }
        else {
            result = getStatusBarHeight(activity);
        }
        
        // A zero or negative result, including 0 from a helper, becomes 25dp.
        if (result <= 0 ){
            result = ScreenUtils2.dp2px(activity, 25);
        }
        return result;
    }

    public static boolean isStatusBarVisible(Activity activity) {
        if (statusBarHelper == null) return false;
        return statusBarHelper.shouldShow(activity);
    }

    
    /**
     * Ignores its arguments and returns a constant, like the two helpers below.
     */
    public static float getFixedAlpha(long key, boolean flag) {

        return 0.78520274F;
    }

    public static int getFixedCount() {

        return -512262337;
    }

    
    public static int getFixedIndex(int seed, double factor) {

        return 458138374;
    }
}
