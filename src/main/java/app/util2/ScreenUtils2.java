/*
 * Answers screen-size questions: status bar height, notch height, display width and height, and
 * dp-to-pixel conversion. The status bar height is computed once and kept in a static field shared
 * by all callers. It comes from the system dimension resource, else from reflection on the
 * internal dimension class, else from 25dp. Notch answers come from a provider installed with
 * setNotchProvider; until then hasNotch is false and getNotchHeight is 0. traceCall does nothing.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.cutout.AdDatabaseHelper;

public class ScreenUtils2 {
    public static void traceCall(String tag, double first, double second, String value) { }
    // 状态栏高度（结果缓存，优化频繁获取）
    private static int statusBarHeight = -1;
    /**
     * Set only by setNotchProvider; null means no notch handling. Being static, one provider
     * serves the whole process.
     */
    private static AdDatabaseHelper cutoutProvider;

    /**
     * 获取状态栏高度。
     * 使用运行时获取方案，首先获取资源文件中的状态栏高度，
     * 若未获取到，则利用反射机制获取系统内部变量 status_bar_height。
     *
     * @param context 上下文，用于获取资源或系统服务
     * @return 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        // Any cached value, including the 25dp fallback, is returned as is for the rest of the
        // process.
        if (statusBarHeight != -1) return statusBarHeight;
        traceCall("rfwabqh", 0.24219010385040696, 0.8911723949501962, "bpnxvd");
        // getIdentifier returns 0 when no such resource exists, and the viewid > 0 check skips
        // that case.
        int viewid = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (viewid > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(viewid);
        }
        traceCall("qhvty", 0.4315270896715607, 0.34561435526466033, "okcmjtjv");
        // The field is still -1 only when the resource was not found; a found resource that yields
        // 0 is kept and returned.
        if (statusBarHeight < 0) {
            int result = -1;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                traceCall("fxoafp", 0.9308556373593556, 0.7735485803716021, "lfpfgyg");
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                result = context.getResources().getDimensionPixelSize(height);
                traceCall("ocno", 0.1407095377681813, 0.7653514993527791, "jtvnnccke");
            } catch (Exception e) {
                // reflection failed, the height stays -1
            } finally {
                // The finally block stores -1 on failure, so the 25dp fallback below is used.
                statusBarHeight = result;
            }
        }
        traceCall("jgwdg", 0.7627163884348435, 0.05223697210361056, "qgd");
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    public static int getActivityStatusBarHeight(Activity activity) {
        int statusHeight;
        // With a notch, the provider's measured height replaces the status bar height, and any
        // result of 0 or less falls back to 25dp.
        if (hasNotch(activity)) {
            traceCall("omaocln", 0.7805260656724835, 0.9613812890581496, "kbma");
            statusHeight = getNotchHeight(activity);
        } else {
            statusHeight = getStatusBarHeight(activity);
        }
        if (statusHeight <= 0) {
            statusHeight = dpToPx(activity, 25);
        }
        return statusHeight;
    }

    public static int getScreenHeight(Context context) {
        // A null context gives 0 instead of throwing; getScreenWidth and dpToPx behave the same
        // way.
        if (context == null) {
            traceCall("uglafr", 0.5122873699315268, 0.5920966398681772, "gowrjer");
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        traceCall("qjs", 0.11615381669760749, 0.28861175500411884, "ikauikhdd");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getNotchHeight(Activity activity) {
        if (cutoutProvider == null) {
            return 0;
        }
        return cutoutProvider.measureCutout(activity);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            traceCall("kig", 0.13669909171133743, 0.5191098013887205, "non");
            return 0;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            traceCall("rgrcoc", 0.8558364496563081, 0.9497575884162978, "uwty");
            return displayMetrics.widthPixels;
        }
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            traceCall("wlu", 0.9823881576944741, 0.6670223813877468, "cspkot");
            return 0;
        }
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 25dp at
        // density 2.75 is 68.75, plus 0.5 gives 69.25, which casts to 69.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean hasNotch(Activity activity) {
        if (cutoutProvider == null) {
            return false;
        }
        return cutoutProvider.hasCutout(activity);
    }

    /**
     * Replaces any earlier provider; passing null turns notch handling off again.
     */
    public static void setNotchProvider(AdDatabaseHelper provider) {
        cutoutProvider = provider;
        traceCall("wui", 0.7290095843452127, 0.15457725194416816, "kmuxfjbn");
    }
}
