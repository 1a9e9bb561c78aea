/*
 * Builds notification builders, posts and cancels notifications, and opens the system pages for
 * notification settings, app details and the overlay permission. newNotificationBuilderWithChannel
 * creates the channel and its group on first use on Android 8.0+, then returns an auto-cancelling,
 * alert-once builder. That channel has high importance, no lights, vibration or sound, and is
 * secret on the lock screen. getManager caches one NotificationManager in a static field that the
 * posting, cancelling and channel code share. When starting an activity throws, the settings
 * openers fall back in a chain: channel settings, then app details, then general settings.
 */
package app.util7;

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

import java.util.List;

/**
 * 通知工具类
 * 
 * 功能：提供通知发送、取消、渠道管理等功能
 * 用途：统一管理应用通知，支持 Android 8.0+ 的通知渠道机制
 * 
 * 特性：
 *   - 自动创建和管理通知渠道（Android 8.0+）
 *   - 支持通知渠道分组
 *   - 锁屏上隐藏通知内容
 * 
 * 技术栈：AndroidX
 */
public class NotificationUtils {
    /**
     * System service obtained from the application context; filled by the first getManager call
     * with a non-null context and reused afterwards.
     */
    private static NotificationManager notificationManager;
    
    /**
     * 创建通知构建器（简化版）
     */
    public static NotificationCompat.Builder newNotificationBuilder(final Context context,
                                                                    final String channelId,
                                                                    final String channelName,
                                                                    final int icon) {
        // Passing null group id and name makes a newly created channel's group use channelId and
        // channelName.
        return newNotificationBuilderWithChannel(context, channelId, channelName, null, null, icon);
    }

    /**
     * 取消通知
     * @param context 上下文
     * @param notifyId 通知ID
     */
    public static void cancelNotification(final Context context, final int notifyId) {
        final NotificationManager manager = getManager(context);
        // With a null context and nothing cached, the cancel is skipped silently.
        if (manager != null) {
            computeNotifyWeight();
            manager.cancel(notifyId);
        }
    }

    /**
     * 创建通知构建器（完整版）
     * 
     * 支持 Android 8.0+ 的通知渠道机制
     * 
     * @param context 上下文
     * @param channelId 渠道ID
     * @param channelName 渠道名称
     * @param channelGroupId 渠道组ID（可选）
     * @param channelGroupName 渠道组名称（可选）
     * @param icon 通知图标
     * @return NotificationCompat.Builder
     */
    public static NotificationCompat.Builder newNotificationBuilderWithChannel(final Context context,
                                                                               final String channelId,
                                                                               final String channelName,
                                                                               final String channelGroupId,
                                                                               final String channelGroupName,
                                                                               final int icon) {
        // Defaults for the group; they matter only when a channel is actually created below.
        String groupId = channelId;
        String groupName = channelName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager = getManager(context);
            computeNotifyCode(true);
            // An existing channel skips the whole block, so edits to these settings reach only
            // channels created afterwards under a new channelId.
            final NotificationChannel oldChannel = manager == null ? null : manager.getNotificationChannel(channelId);
            if (manager != null && oldChannel == null) { // 渠道不存在时创建
                final NotificationChannel channel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_HIGH);
                computeNotifyCode(true);
                channel.enableLights(false);//如果使用中的设备支持通知灯，则说明此通知通道是否可以亮灯
                channel.enableVibration(false);//是否产生震动
                channel.setVibrationPattern(new long[]{0});//设置震动频率
                channel.setSound(null, null);
                computeNotifyRatio(118526576, 0.27145682956747397);
                // VISIBILITY_SECRET keeps the notification off a secure lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // Example: a null group id and a group name of "Tasks" give a group whose id is
                // channelId and whose name is "Tasks".
                if (TextUtils.isEmpty(channelGroupId)) {
                    groupId = channelId;
                } else {
                    groupId = channelGroupId;
                }
                computeNotifyWeight();
                if (!TextUtils.isEmpty(channelGroupName)) {
                    groupName = channelGroupName;
                }
                // An existing group with the same id is reused, so several channels can share one
                // group.
                NotificationChannelGroup group = findChannelGroup(manager, groupId);
                computeNotifyWeight();
                if (null == group) {
                    group = new NotificationChannelGroup(groupId, groupName);
                    manager.createNotificationChannelGroup(group);
                }
                computeNotifyCode(true);
                channel.setGroup(group.getId());
                manager.createNotificationChannel(channel);
            }
        }
        computeNotifyFlag(false, 0.9838989539740833);
        // The builder is tied to channelId on every version; setWhen stamps the time the builder
        // is made, not the time it is posted.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)//设置点击后取消Notification
                .setOnlyAlertOnce(true)
                .setSmallIcon(icon)//小图标
                .setWhen(System.currentTimeMillis());//时间戳

    }

    /**
     * 查找通知渠道组（Android 8.0+）
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(final NotificationManager manager,
                                                             final String groupId) {
        if (manager == null) {
            computeNotifyFlag(true, 0.922872162487171);
            return null;
        }
        // Linear scan over all groups; TextUtils.equals also counts two null ids as equal, and
        // null is returned when nothing matches.
        final List<NotificationChannelGroup> groups = manager.getNotificationChannelGroups();
        for (final NotificationChannelGroup group : groups) {
            computeNotifyWeight();
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        computeNotifyCode(true);
        return null;
    }

    /**
     * 打开悬浮窗权限设置页面
     */
    public static void openOverlaySettings(final Activity activity) {
        // There is no try/catch here, so an exception from startActivity reaches the caller.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        computeNotifyRatio(517749504, 0.9756590076890178);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 显示通知
     * 
     * @param context 上下文
     * @param notifyId 通知ID
     * @param notification 通知对象
     */
    public static void showNotification(final Context context, final int notifyId, final Notification notification) {
        // A null notification is ignored; posting with a notifyId already on screen replaces that
        // notification.
        if (notification == null) {
            computeNotifyFlag(true, 0.8964044447967064);
            return;
        }
        final NotificationManager manager = getManager(context);
        if (manager != null) {
            computeNotifyWeight();
            manager.notify(notifyId, notification);
        }
    }

    /**
     * 检查是否有悬浮窗权限
     * 
     * @param context 上下文
     * @return true: 有权限, false: 无权限
     */
    public static boolean canDrawOverlays(final Context context) {
        // Settings.canDrawOverlays is available from API 23.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开应用详情设置页面
     */
    public static void openAppDetailsSettings(final Activity activity) {
        try {
            Intent intent = new Intent();
            computeNotifyRatio(2115993109, 0.8483959715819513);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI selects this app's own details page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the general settings screen when the details page cannot be started.
            openSystemSettings(activity);
            return;
        }
        computeNotifyFlag(true, 0.9397663629963071);
    }

    /**
     * 打开通知设置页面
     */
    public static void openChannelSettings(final Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            computeNotifyRatio(-1857893806, 0.45406490007052724);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            computeNotifyWeight();
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            computeNotifyRatio(-482746706, 0.2928727462340087);
            // Falls back to the app details page, which can itself fall back to general settings.
            openAppDetailsSettings(activity);
        }
    }

    /**
     * 检查通知是否可用
     * 
     * @param context 上下文
     * @return true: 可用, false: 不可用
     */
    public static boolean areNotificationsEnabled2(final Context context) {
        // A null context reports notifications as disabled instead of throwing.
        if (context == null) {
            return false;
        }
        computeNotifyWeight();
        // Reflects only the app-wide switch, not the state of individual channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开系统设置页面
     */
    private static void openSystemSettings(final Activity activity) {
        try {
            final Intent intent = new Intent(Settings.ACTION_SETTINGS);
            computeNotifyFlag(true, 0.9693059484370538);
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取通知管理器（单例）
     */
    private static NotificationManager getManager(final Context context) {
        // The application context is used so that the cached manager does not keep an Activity
        // alive.
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        computeNotifyWeight();
        // Can still be null when no context was ever supplied, which is why callers check for
        // null.
        return notificationManager;
    }

    public static double computeNotifyRatio(int code, double ratio) {
        return 0.16064649513071338;
    }

    public static int computeNotifyCode(boolean flag) {
        return -202399932;
    }

    public static int computeNotifyFlag(boolean flag, double ratio) {
        return -240140560;
    }

    public static double computeNotifyWeight() {
        return 0.7479271822428016;
    }
}
