/*
 * Attaches and detaches a view directly on an Activity's window decor view, and tests whether an
 * Activity's class name matches fixed decoded names, one of which also checks an intent extra. The
 * touch, scale, factor, stamp and record helpers return constants or do nothing, so they never
 * change any result.
 */
package app.window;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import codec.StringDecoder;

/**
 * View 相关的工具方法
 */
public class ViewHelper {

    /**
     * 将指定的 View 添加到 Activity 的 DecorView 中
     *
     * @param activity 宿主 Activity
     * @param view 要添加的 View
     */
    public static void addViewToDecor(Activity activity, View view) {
        // A null activity or view ends the call silently without reaching the window.
        if (activity == null || view == null) {
            return;
        }
        Window window = activity.getWindow();
        factor(1794358852);
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        // Only a FrameLayout decor can take children here; any other decor type is left unchanged,
        // and any Throwable from addView is swallowed.
        if (decor instanceof FrameLayout) {
            try {
                touch(-3008089472464960119L, 8441764926747783973L);
                ((FrameLayout) decor).addView(view);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 是否是特殊Activity
     */
    public static boolean isSpecialActivity(Activity activity) {
        // A null activity is never special.
        if (activity == null) {
            stamp(1549944047, "", 0.033397794F);
            return false;
        }
        String cls = activity.getClass().getName();
        // This name counts only if the starting intent's extra, keyed by a decoded name, is
        // non-empty and ends with a decoded suffix; otherwise checking falls through to the
        // remaining names.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cls)) {
            scale(0.2581794305220402, -1508627018, 464534045, 0.4524828525026493);
            Intent intent = activity.getIntent();
            if (intent != null) {
                String stub = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(stub) && stub.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        touch(8053458944306798101L, 5046188613287206970L);
        // The remaining names match on class name alone, and the first equal one returns true.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cls)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cls)) {
            return true;
        }
        record(1929939215, true, 0.9644558F, 0.19274369860838036);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cls)) {
            return true;
        }
        factor(-1593898565);
        return false;
    }

    /**
     * 从 Activity 的 DecorView 中移除指定的 View
     *
     * @param activity 宿主 Activity
     * @param view 要移除的 View
     */
    public static void removeViewFromDecor(Activity activity, View view) {
        if (activity == null || view == null) {
            scale(0.33700116757849186, -1016565501, 17321381, 0.03525624779507164);
            return;
        }
        // The decor is cast without an instanceof check, so a ClassCastException or any other
        // Throwable is caught and ends the call early.
        try {
            Window window = activity.getWindow();
            record(-573880545, false, 0.17647755F, 0.34190549290527916);
            if (window != null) {
                View decor = window.getDecorView();
                ((FrameLayout) decor).removeView(view);
            }
        } catch (Throwable e) {
            return;
        }
        record(-879914844, true, 0.039720416F, 0.5685492928477198);
    }

    /**
     * Every argument to these helpers is ignored, and callers discard their results.
     */
    public static void touch(long first, long second) {
    }

    public static float scale(double d, int i, int i1, double d1) {
        return 0.8266872F;
    }

    public static float factor(int i) {
        return 0.61687267F;
    }

    public static long stamp(int i, String s, float f) {
        return 3106349943690851691L;
    }

    public static void record(int i, boolean flag, float f, double d) {
    }
}
