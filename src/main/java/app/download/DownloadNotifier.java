/*
 * Schedules and cancels alarms and shows notifications by download id, and clears notifications;
 * each call takes a Context.
 */
package app.download;

import android.content.Context;

/**
 * 下载通知接口
 */
public interface DownloadNotifier {

	void scheduleAlarm(Context context, long downloadId);

	void cancelAlarm(Context context, long downloadId);

	void showNotification(Context context, long downloadId);

	void clearNotifications(Context context);
}
