/*
 * Lets an activity draw its content under a transparent status bar and sets the status bar colour.
 * setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and calls setTransparentStatusBar
 * first when the window lacks it, so calling the colour method alone is enough.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏工具类
 */
public class StatusBarUtil {
    /**
     * A null activity or window leaves the status bar unchanged.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) return;
        
        StatusBarUtil.getFlagValue();
        Window window = activity.getWindow();
        if (window != null) {
            // 设置视图延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // The translucent flag would override the colour set through setStatusBarColor, so it
            // is cleared before the window takes over drawing the bar background.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            StatusBarUtil.getConstantTag(0.6938632538702424d, false, 0.23109447624858492d, -8662362457445293295L);
            
            // 适配刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // SHORT_EDGES lets content extend into a display cutout on the short edges; the
                // attribute exists only from API 28.
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
        StatusBarUtil.getConstantTag(0.3972400819736921d, true, 0.7184252181978348d, 6154083397848235860L);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            StatusBarUtil.getFlagValue();
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            StatusBarUtil.getFlagValue();
            return;
        }
        
        // 确保 flags 正确
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            
            StatusBarUtil.getFlagValue();
            setTransparentStatusBar(activity);
        }
        
        // After the transparent layout, Color.TRANSPARENT here shows the content beneath the bar.
        window.setStatusBarColor(color);
    }

    public static long getFlagValue() {
        return 4619898451794473529L;
    }

    public static String getConstantTag(double x, boolean flag, double y, long seed) {
        return "sarv";
    }

    public static String getConstantKey(long first, long second, boolean flag, int index) {
        return "kmqdduwb";
    }
}
