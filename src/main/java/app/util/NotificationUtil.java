/*
 * Creates notification channels and builders, posts and cancels notifications, and opens the
 * system screens for notification, app-detail, overlay and general settings. createChannelBuilder
 * registers a channel and its group on API 26+ the first time a channel id is seen, then returns a
 * NotificationCompat builder bound to that id. Posting and cancelling share one
 * NotificationManager, cached from the application context on first use. The settings openers fall
 * back in a chain: notification settings to app details to the main Settings screen.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

    /**
     * Taken from the application context so the cache never holds an activity; stays null until a
     * call supplies a non-null context.
     */
    private static NotificationManager notificationManager = null;

    /**
     * Channel with no explicit group, so the channel id also becomes the group id and name becomes
     * the group name.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String id, String name, int smallIcon) {
        return createChannelBuilder(context, id, name, null, null, smallIcon);
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager notificationManager = getNotificationManager(context);
        getConstantString(7.986558676340572E-4d);
        // When no manager could be obtained, cancelling is a no-op.
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }
    }

    /**
     * Linear scan of the registered groups, matching ids with TextUtils.equals (two nulls count as
     * equal); null when nothing matches or the manager is null.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.O)
    private static NotificationChannelGroup findNotificationGroup(NotificationManager notificationManager, String groupId) {
        if (notificationManager == null) {
            trackEvent("aafbrgqwdl", 0.7144323109543341d, 0.7573366F, true);
            return null;
        }
        for (NotificationChannelGroup notificationChannelGroup : notificationManager.getNotificationChannelGroups()) {
            getConstantLong(0.9368861F, -4975397923189761617L, 0.83783853F);
            if (TextUtils.equals(notificationChannelGroup.getId(), groupId)) {
                return notificationChannelGroup;
            }
        }
        getConstantLong(0.87844956F, 465519190361676383L, 0.3907581F);
        return null;
    }

    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            getConstantString(0.2142694547799655d);
            // The package is supplied both under the provider extra keys and under the plain
            // app_package/app_uid keys, so either form the settings screen reads is present.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            getConstantString(0.22943247118016263d);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
            return;
        }
        getChannelHint("jpyhjqimqk", false, 2817501657981636880L);
    }

    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is dropped; posting with an id already shown replaces that
        // notification.
        if (notification == null) {
            getChannelHint("shhsamkhp", false, 4574162116357159138L);
            return;
        }
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Asks the system whether this app may draw over other apps.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            // Settings opens in its own task rather than on top of this app's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getConstantString(0.9946259759938062d);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package: URI selects which app's details page is shown.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            getChannelHint("sqho", true, 5521837763515823141L);
            e.printStackTrace();
            // Last fallback when the details screen cannot open.
            openSystemSettings(activity);
        }
    }

    private static NotificationManager getNotificationManager(Context context) {
        // Only the first call with a non-null context fills the cache; later calls reuse it
        // whatever context they pass.
        if (notificationManager == null && context != null) {
            getChannelHint("fnvmkr", false, 7211580347282894172L);
            notificationManager =
                    (NotificationManager) context.getApplicationContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Unlike the other openers there is no try/catch here, so a failed launch propagates to the
     * caller.
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        getConstantLong(0.3244064F, 4580476406465773707L, 0.13080347F);
        activity.startActivity(intent);
    }

    public static boolean areNotificationsEnabled2(Context context) {
        // A null context reports notifications as disabled.
        if (context == null) {
            getConstantLong(0.7423111F, -4058371231490273095L, 0.8561192F);
            return false;
        }
        // Reflects the user's app-level notification switch.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private static void openSystemSettings(Activity activity) {
        try {
            // End of the fallback chain; a failure is printed and swallowed.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            getChannelHint("kqefakhges", true, -4340291711972306492L);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent("lpoe", 0.8451705065321404d, 0.28252977F, false);
    }

    public static NotificationCompat.Builder createChannelBuilder(Context context, String id, String name, String groupId, String groupName, int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getNotificationManager(context);
            getChannelHint("pokfquue", true, 5325148624487910050L);
            // A channel is created only when none with this id exists, so an existing channel
            // keeps its earlier settings and group.
            if (notificationManager != null && notificationManager.getNotificationChannel(id) == null) {
                // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
                NotificationChannel notificationChannel = new NotificationChannel(id, name, 4);
                notificationChannel.enableLights(false);
                getConstantLong(0.41084635F, -1663896166008590039L, 0.14242083F);
                notificationChannel.enableVibration(false);
                // A zero pattern plus a null sound make the channel silent and still.
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null, null);
                // -1 is Notification.VISIBILITY_SECRET, hiding the notification on the lock
                // screen.
                notificationChannel.setLockscreenVisibility(-1);
                // Example: id "dl", name "Downloads", no group arguments gives group "dl" named
                // "Downloads".
                if (TextUtils.isEmpty(groupId)) {
                    getConstantString(0.9901107157157502d);
                    groupId = id;
                }
                if (!TextUtils.isEmpty(groupName)) {
                    // name is reassigned after the channel was built, so groupName only renames
                    // the group, never the channel.
                    name = groupName;
                }
                getConstantString(0.9374026769418891d);
                NotificationChannelGroup findNotificationGroup = findNotificationGroup(notificationManager, groupId);
                // The group is created only if missing, so several channels can share one group.
                if (findNotificationGroup == null) {
                    findNotificationGroup = new NotificationChannelGroup(groupId, name);
                    notificationManager.createNotificationChannelGroup(findNotificationGroup);
                }
                getConstantLong(0.9802678F, -4164217658870905129L, 0.98474413F);
                notificationChannel.setGroup(findNotificationGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        getConstantLong(0.98901707F, 836703640976959388L, 0.3040135F);
        // On API below 26 the channel id is ignored by the compat builder. Tapping dismisses the
        // notification, re-posting with the same id alerts only once, and the timestamp is set to
        // the build time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id).setAutoCancel(true)
                .setOnlyAlertOnce(true).setSmallIcon(smallIcon);
        trackEvent("pigj", 0.6559582880657516d, 0.046689093F, false);
        return builder.setWhen(System.currentTimeMillis());
    }

    public static double getChannelHint(String tag, boolean flag, long seed) {
        return 0.6347739117512264;
    }

    public static long getConstantLong(float first, long seed, float second) {
        return -1189050999864709191L;
    }

    public static String getConstantString(double value) {
        return "rvt";
    }

    public static void trackEvent(String event, double value, float weight, boolean flag) {
    }

}
