/*
 * Shows short text messages from any thread through a single shared Toast. The show methods pick a
 * gravity and a duration and pass them to display. display drops empty text and moves work onto
 * the main looper, where showToast creates the Toast once and afterwards only swaps its text.
 * showDataError and showNetworkError look up a string resource by name through
 * NotificationResUtils, and use a built-in Chinese message when none is found.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提供显示 Toast 信息的工具类。
 * <p>
 * 该类提供了一系列静态方法，用于在指定位置（如画面中心、底部）显示不同时长的简单消息提示。
 * 同时也包括网络错误、数据获取异常等常见错误信息的显示方法，并支持文本资源的多语言支持。
 * <p>
 * 此类适用于 Android 应用开发，简化了 Toast 的显示逻辑。
 *
 */
public class ToastUtils2 {
    /**
     * Created on first use and reused afterwards, so the gravity, offset and duration of the first
     * call stay in effect for later messages.
     */
    private static Toast toast;

    /**
     * Set only by showAtBottom, and read only when the Toast is first created.
     */
    private static int toastYOffset;

    // 显示消息在画面底部
    public static void showAtBottom(Context context, CharSequence msg) {
        // Converts 100 dp to pixels, rounded. For example, density 2.75 gives 275.5, which the
        // cast cuts to 275.
        toastYOffset = (int) (context.getResources().getDisplayMetrics().density * 100 + 0.5f);
        display(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        placeholderLog(0.007318318F, false);
    }

    // 显示消息在画面中央
    public static void showCentered(Context context, CharSequence msg, int duration) {
        display(context, msg, duration, Gravity.CENTER);
    }

    // 显示短时间的消息
    public static void showShort(Context context, CharSequence msg) {
        showCentered(context, msg, Toast.LENGTH_SHORT);
        placeholderText(8382843450231867635L, "piyllibtdu");
    }

    // 核心 Toast 显示方法，给定位置和持续时间
    public static void display(Context context, final CharSequence msg, final int duration, final int gravity) {
        // Null or empty text shows nothing and never creates the Toast.
        if (msg == null || msg.length() == 0) {
            placeholderLog(0.5034805F, true);
            return;
        }
        // On any other thread the work is posted to the main looper, so the message appears later
        // rather than during this call.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, msg, duration, gravity);
        } else {
            placeholderFlag(0.8995771389678165, -330437578, 861371781);
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, msg, duration, gravity));
        }
    }

    // 显示 Toast 消息并设置位置
    private static void showToast(Context context, final CharSequence msg, final int duration, final int gravity) {
        try {
            // The Context of the first call is the one held by the static Toast from then on.
            if (toast == null) {
                placeholderLog(0.8361499F, true);
                toast = Toast.makeText(context, msg, duration);
                toast.setGravity(gravity, 0, toastYOffset);
            }
            // setText changes the text on the shared instance, so each call reuses the same Toast.
            toast.setText(msg);
            placeholderLog(0.835095F, false);
            toast.show();
        } catch (Exception ignore) {
        }
    }

    // 显示数据获取错误信息
    public static void showDataError(Context context) {
        // A result of 0 means no string resource with this name was found, and the fallback text
        // is used.
        int error = NotificationResUtils.getStringId(context, "errors_get_data");
        placeholderLog(0.16880405F, false);
        if (error != 0) {
            showShort(context, context.getResources().getString(error));
        } else {
            showShort(context, "获取数据异常");
        }
    }

    // 显示网络错误信息
    public static void showNetworkError(Context context) {
        int err = NotificationResUtils.getStringId(context, "netwrong_str");
        if (err != 0) {
            showShort(context, context.getResources().getString(err));
        } else {
            placeholderText(8739145410360985770L, "ecyu");
            showShort(context, "网络好像有点问题");
        }
    }

    public static String placeholderText(long longInput, String stringInput) {
        return "tvahr";
    }

    public static void placeholderLog(float floatInput, boolean booleanInput) {
    }

    public static boolean placeholderFlag(double doubleInput, int intInput, int intInput2) {
        return false;
    }
}
