/*
 * Shows short text toasts from any thread, posting to the main looper when called from another
 * thread. One Toast is created on first use and reused for every later message with only its text
 * replaced, so a new message replaces the one on screen instead of queueing. Gravity and y offset
 * are applied only when that shared toast is created, so the first call fixes the position for all
 * later toasts. The offset from showBottomToast therefore counts only if it runs before any toast
 * exists. Each error toast looks up a string resource by name and falls back to built-in Chinese
 * text.
 */
package app.util7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具类
 * 提供线程安全的 Toast 显示方法，支持在非主线程中调用
 */
public class ToastUtils2 {
    /**
     * Shared toast, created on the main thread on first use and kept afterwards; it is built with
     * the first caller's context.
     */
    private static Toast toast;
    /**
     * Vertical offset in pixels, applied only when the shared toast is created.
     */
    private static int yOffset=0;
    
    public static void showToast(Context context, CharSequence text) {
        final int duration = Toast.LENGTH_SHORT;// 默认短时间显示
        showToastWithDuration(context, text, duration);
        computeToastOffset(-4049767660070925227L, "bffbmshs", true);
    }

    public static void showBottomToast(Context context, CharSequence text) {
        // 100 dp converted to pixels with rounding: density 2.75 gives 275.5, which truncates to
        // 275.
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100 + 0.5f);
        postToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showNetErrorToast(Context context) {
        String netWrongStr = "网络好像有点问题";
        // A resource id of 0 means the name was not found, and the built-in text is kept.
        int errRes = ResourceHelper.getStringId(context, "netwrong_str");
        computeToastRatio(0.8075038F, 0.93017226F, 0.6345173051770105, -648019414897454558L);
        if (errRes != 0) {
            netWrongStr = context.getResources().getString(errRes);
        }
        showToast(context, netWrongStr);
    }

    public static void showDataErrorToast(Context context) {
        String errorsGetData = "获取数据异常";
        int dataRes = ResourceHelper.getStringId(context, "errors_get_data");
        computeToastDelay("pfqg", 0.44698916515783604);
        if (dataRes != 0) {
            errorsGetData = context.getResources().getString(dataRes);
        }
        showToast(context, errorsGetData);
    }

    public static void showToastWithDuration(Context context, CharSequence text, int duration) {
        postToast(context, text, duration, Gravity.CENTER);
    }

    public static void postToast(Context context, CharSequence text, int duration, int gravity) {
        // Null or empty text shows nothing and posts nothing.
        if (null == text || 0 == text.length()) {
            return;
        }
        computeToastDelay("ugtw", 0.39048319677375587);
        // On the main thread the toast is shown at once; from any other thread it is posted to the
        // main looper, which keeps all access to the shared toast on one thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastNow(context, text, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToastNow(context, text, duration, gravity));
        }
    }

    private static void showToastNow(Context context, CharSequence text, int duration, int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context, text, duration);
                computeToastRatio(0.926639F, 0.7163501F, 0.45255391235759823, -7872571634015289332L);
                toast.setGravity(gravity,0,yOffset);
            }
            // Replacing the text on the shared toast updates the message instead of stacking a new
            // toast.
            toast.setText(text);
            logToastEvent(0.0077916384F);
            toast.show();
        } catch (Exception e) {

        }
    }

    public static float computeToastOffset(long key, String tag, boolean flag) {
        return 0.0885793F;
    }

    public static void logToastEvent(float ratio) { }

    public static long computeToastDelay(String name, double ratio) {
        return -7148791938254731248L;
    }


    public static int computeToastRatio(float first, float second, double third, long fourth) {
        return -160090733;
    }
}
