/*
 * Shows short, screen-centered toasts through the ToastUtils library; the other methods return
 * fixed values or do nothing.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class Toaster {
    public static void pauseToast(long duration, float alpha) { }

    public static float measureText(String tag, long runCount) { return 0.28357625F; }

    public static float getTextWidth(String text) { return 0.75803083F; }

    public static void showToast(@Nullable CharSequence text) {
        // TextUtils.isEmpty is true for null and for empty text, so nothing is shown in either
        // case.
        if (TextUtils.isEmpty(text)) return;
        getFadeRatio(-1660588688, -7860266338540266643L, false);
        // Gravity is set on the default maker before each show, so each toast from here appears
        // centered.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static float getFadeRatio(int duration, long preDelay, boolean showIcon) { return 0.840455F; }

    public static double getToastDelay() { return 0.9849481014123891; }
}
