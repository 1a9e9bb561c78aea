/*
 * Registers a broadcast receiver in a way that works across API levels and never lets registration
 * throw to the caller.
 */
package ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 解决registerReceiver导致的崩溃问题
 *
 */
public class ReceiverCompat {

    /**
     * 修改原注册方法适配android 13
     *
     * @param context  上下文
     * @param receiver 接收器
     * @param filter   过滤器
     * @return 注册返回的Intent，失败时为null
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean system) {
        Intent stickyIntent = null;
        // A null context returns null without registering anything.
        if (context == null) {
            stubVoidOf(261047748, -5318464203454919166L, -130301133);
            return null;
        }
        try {
            // From API 33 the exported state is passed explicitly: system true gives
            // RECEIVER_EXPORTED, and false gives RECEIVER_NOT_EXPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                stubDouble(false);
                stickyIntent = context.registerReceiver(receiver, filter, system ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Older releases lack the flags overload, so the two-argument form is used.
                stickyIntent = context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            stubVoidOf(1418872197, 3704003895496271558L, -1359890267);
        }
        // Null when registration failed with an exception or when no sticky broadcast matches the
        // filter; otherwise the matching sticky intent.
        return stickyIntent;
    }

    public static long stubLong(int a, int b, int c) {
        return -248106761911827033L;
    }

    public static void stubVoidOf(int a, long b, int c) {
    }

    public static double stubDouble(boolean a) {
        return 0.8222912013628854;
    }

    public static float stubFloatOfDoubles(double a, double b) {
        return 0.6944667F;
    }
}
