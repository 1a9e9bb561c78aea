/*
 * Registers a broadcast receiver through the given Context. It uses the Android 13 (API 33)
 * overload that takes an export flag when available and the two-argument call otherwise; the trace
 * helpers ignore their arguments.
 */
package app.util6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

// 用于兼容 android 13 及以上版本注册广播接收者
public class ReceiverRegistrar {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported){
        // A null context returns null, the same value a successful registration returns when no
        // sticky broadcast matches.
        if (context == null){
            traceRatio(0.04431146658589569, 8126928337817996636L);
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                traceNote(-4739164637484026628L, "", 0.27438778F, -167918497555348866L);
                // exported true maps to RECEIVER_EXPORTED and false to RECEIVER_NOT_EXPORTED;
                // older releases ignore the flag.
                return context.registerReceiver(receiver, filter, exported? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }else {
                return context.registerReceiver(receiver, filter);
            }
        }catch (Exception ex){
            // Any registration failure is swallowed and becomes null, so callers cannot tell it
            // apart from a success with no sticky broadcast.
            traceId(0.004546523F, "", -1386092956, true);
        }
        return null;
    }

    public static void traceReset() {
    }

    public static long traceId(float x, String label, int n, boolean flag) {
        return 6390848039503506939L;
    }

    public static void traceNote(long tick, String note, float x, long y) {
    }

    public static float traceRatio(double p, long c) {
        return 0.86510104F;
    }
}
