/*
 * Colors the status bar and lets activity content draw beneath it. setStatusBarColor first makes
 * sure the window draws system bar backgrounds, calling setTranslucentStatusBar when that flag is
 * missing. Window.setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
 * and FLAG_TRANSLUCENT_STATUS cleared. setTranslucentStatusBar lays content out fullscreen and
 * stable, and on Android 9.0+ also extends it into the display cutout on the short edges. A null
 * activity or window makes either method return without changes.
 */
package app.util7;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 * 
 * 功能：
 *   1. 设置状态栏颜色
 *   2. 设置沉浸式状态栏（Android 5.0+）
 *   3. 设置刘海屏适配模式（Android 9.0+）
 * 
 * 兼容性：
 *   - Android 5.0+：设置状态栏颜色和沉浸式布局
 *   - Android 9.0+：设置刘海屏模式
 */
public class StatusBarUtils {
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        computeBarRatio(-1127041916, -4733480992626890677L);

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        int flag = window.getAttributes().flags;
        // The layout changes run only while the flag is missing; once it is set, later calls
        // change just the color.
        if ((flag & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setTranslucentStatusBar(activity);
        }

        computeBarRatio(234922788, 4577750453072064208L);
        window.setStatusBarColor(color);
    }

    public static void setTranslucentStatusBar(Activity pActivity) {
        if (pActivity == null) {
            checkBarState(0.7314356127719306, -393255384);
            return;
        }

        Window window = pActivity.getWindow();
        if (window != null) {
            computeBarSeed();

            // 布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // 清除半透明状态栏特性
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){// Android 9.0 允许内容延伸到刘海区域
                checkBarState(0.5796299307900993, 962278006);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // SHORT_EDGES lets content extend into the cutout on the short edges of the
                // screen.
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // The modified attributes apply only once they are set back on the window.
                window.setAttributes(layoutParams);
            }
        }
        checkBarState(0.1783793330464606, 669985414);
    }

    public static long computeBarSeed() {
        return -8282750854167804327L;
    }

    public static boolean checkBarState(double ratio, int code) {
        return true;
    }

    public static int computeBarCode(boolean flag, long key, int code, long seed) {
        return 351968934;
    }

    public static float computeBarRatio(int code, long key) {
        return 0.6892942F;
    }
}
