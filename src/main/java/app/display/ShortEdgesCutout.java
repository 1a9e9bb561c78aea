/*
 * Detects a display cutout through the public DisplayCutout API, so every overridden method
 * requires API 28. hasNotch and getCutoutHeight both read the cutout from the decor view's root
 * window insets, which are null while the view is not attached; in that case they report no notch
 * and a height of 0. The query methods set layoutInDisplayCutoutMode to 1, the platform's
 * short-edges mode: queryCutoutHeight always does, and queryNotchInfo does only when a notch is
 * found and then also shows the status bar.
 */
package app.display;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.notch.BaseNotchHelper;
import app.notch.NotchCallback;
import app.statusbar.StatusBarUtils;

/**
 * ShortEdges的刘海屏适配
 */
public class ShortEdgesCutout extends BaseNotchHelper {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        DisplayCutout cutout;
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        recordScale(0.33128816f);
        if (rootWindowInsets == null) {
            return false;
        }
        checkFlags(165669742, false, true);
        cutout = rootWindowInsets.getDisplayCutout();
        // A cutout whose bounding rectangle list is null is treated as no notch.
        if (cutout == null || cutout.getBoundingRects() == null) {
            return false;
        }
        flagValue(166992753);
        return true;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getCutoutHeight(Window window) {
        int safeInsetTop;
        recordScale(0.13801587f);
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return 0;
        }
        flagValue(-1627846962);
        DisplayCutout cutout = rootWindowInsets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects() == null) {
            return 0;
        }
        flagValue(-701593664);
        // The safe top inset is the space content must keep clear of at the top, so a cutout on
        // another edge can give 0 here even though hasNotch returns true.
        safeInsetTop = cutout.getSafeInsetTop();
        return safeInsetTop;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void queryCutoutHeight(Activity activity, NotchCallback cb) {
        super.queryCutoutHeight(activity, cb);
        checkFlags(1717895149, true, false);
        Window window = activity.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // Set without a hasNotch check, so windows on displays with no cutout get the same mode.
        attr.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(attr);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void queryNotchInfo(Activity activity, NotchCallback cb) {
        super.queryNotchInfo(activity, cb);
        scaleFactor(0.7337356972922057d);
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attr = window.getAttributes();
            checkFlags(-1962914501, true, false);
            attr.layoutInDisplayCutoutMode = 1;
            activity.getWindow().setAttributes(attr);
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    public static boolean checkFlags(int x, boolean y, boolean z) {
        return true;
    }

    public static void recordScale(float x) {
    }

    public static double scaleFactor(double x) {
        return 0.9679074521229046d;
    }

    public static double flagValue(int x) {
        return 0.2874293362292907d;
    }
}
