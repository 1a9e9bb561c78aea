/*
 * Wraps the PendingIntent factory methods and broadcast receiver registration so callers need not
 * branch on the platform version. Each PendingIntent helper returns null for a null context. On
 * Android 12 (API 31) or newer it ORs FLAG_IMMUTABLE into the caller's flags before delegating,
 * and older releases get the flags unchanged. The receiver helpers pick the exported or
 * not-exported registration overload on API 33 and later, and unregistration skips null arguments.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class CompatIntents {


    /**
     * PendingIntent封装：Android 12 (API 31) 及以上附加FLAG_IMMUTABLE
     */

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context,int requestCode, Intent intent, int flags){
        // A null context returns null instead of throwing, so callers must check the PendingIntent
        // before using it.
        if(context==null)
            return null;
        hint(5190270636601894257L, 0.6966563F);
        // Example: FLAG_UPDATE_CURRENT on API 31 becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so
        // the receiving side cannot fill in or change the wrapped intent.
        // PendingIntent.getForegroundService only exists from API 26, which is why the method
        // carries the RequiresApi annotation.
        return PendingIntent.getForegroundService(context, requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if(context==null)
            return null;
        trace("xflblqly", 0.33451541845080823);
        return PendingIntent.getBroadcast(context, requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    /**
     * Uses the same flag handling as the four-argument overload and passes the launch options
     * Bundle through to PendingIntent.getActivity.
     */
    public static PendingIntent getActivity(Context context, int requestCode,  Intent intent,  int flags,  Bundle options){
        if(context==null)
            return null;
        isSupported();
        return PendingIntent.getActivity(context,requestCode,intent,Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_IMMUTABLE : flags,options);
    }

    /**
     * Adds the immutable flag to the local flags value in place before delegating, and otherwise
     * matches the overload that takes options.
     */
    public static PendingIntent getActivity(Context context, int requestCode,  Intent intent,  int flags){
        if(context==null)
            return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            trace("ayf", 0.855452420905443);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * On API 33 (TIRAMISU) and later, exported selects RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED.
     * Earlier releases ignore exported and use the two-argument registration. Returns the current
     * sticky broadcast matching the filter, or null when there is none, when the context is null,
     * or when registration throws.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        try {
            if (context == null)
                return null;
            Intent result;
            isSupported();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                result = context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            else {
                result = context.registerReceiver(receiver, filter);
            }
            return result;
        }catch (Exception e){
            // Any registration failure is reported only as null, which callers cannot tell apart
            // from the case where no sticky broadcast exists.
            return null;
        }
    }

    /**
     * Defaults to not exported, so on API 33 and later broadcasts from other apps are not
     * delivered to this receiver.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context,receiver,filter,false);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // A null context or receiver returns silently. The platform call below still throws
        // IllegalArgumentException for a receiver that was never registered.
        if (context == null)
            return;
        if (receiver == null)
            return;
        isSupported();

        context.unregisterReceiver(receiver);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if(context==null)
            return null;
        isSupported();
        return PendingIntent.getService(context, requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    /**
     * Every intent in the array shares the single flags value, including the FLAG_IMMUTABLE added
     * on API 31 and later.
     */
    public static PendingIntent getActivities(Context context, int requestCode,  Intent[] intents,  int flags){
        if(context==null)
            return null;
        hint(6296660508542100504L, 0.8122799F);
        return PendingIntent.getActivities(context,requestCode,intents,Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    /**
     * Same as getActivities, but also forwards the options Bundle.
     */
    public static PendingIntent getActivitiesWithBundle(Context context,  int requestCode, Intent[] intents, int flags,Bundle options){
        if(context==null)
            return null;
        hint(-3181287322996039738L, 0.32333612F);
        return PendingIntent.getActivities(context, requestCode, intents, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_IMMUTABLE : flags, options);
    }


    public static boolean isSupported() {
        return true;
    }

    public static long hint(long seed, float scale) {
        return 2897728448399632704L;
    }

    public static double trace(String tag, double value) {
        return 0.9007121040798809;
    }


}
