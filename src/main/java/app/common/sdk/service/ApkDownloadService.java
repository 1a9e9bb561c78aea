/*
 * Downloads an APK from a URL passed in the starting intent, then launches the system package
 * installer for it, and reports progress in one notification. jump starts the service.
 * onStartCommand builds the notification and launches ApkDownloadTask, whose background step calls
 * downloadFile. downloadFile first calls hasEnoughSpace, which picks external or internal app
 * storage and, through prepareApkFile, sets apkFile before any bytes are written. The task's
 * completion step rewrites the same notification with the outcome and stops the service, while the
 * static format helpers build the progress text.
 */
package app.common.sdk.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.util.NotificationResUtils;
import app.util7.StorageUtils;

import com.scan.extraordinarymd.R;
import com.adsdk.client.lib.model.popup.ActionParams;

public class ApkDownloadService extends Service {
    private String appUrl = null;
    private String appName = null;
    /**
     * Both are set by prepareApkFile during the space check, and downloadFile and onPostExecute
     * read apkFile, so it stays null until that check succeeds.
     */
    private File downloadDir = null;
    private File apkFile = null;

    /**
     * Result codes returned by downloadFile and matched in onPostExecute, which has a branch for
     * each of the three.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_FAILED = -2;
    private static final int RESULT_NO_SPACE = -1;
    /**
     * Binary units used by formatSize, where GIGABYTE is the exclusive upper bound.
     */
    private static final float KILOBYTE = 1024.0f;
    private static final float MEGABYTE = KILOBYTE * KILOBYTE;
    private static final float GIGABYTE = KILOBYTE * KILOBYTE * KILOBYTE;

    /**
     * Shared by onStartCommand, the download loop and onPostExecute; every update reposts this
     * same notification object under id 0.
     */
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent intent = null;
    private PendingIntent pendingIntent = null;

    /** 下载广告推广的应用 */
    public static void jump(Activity activity, ActionParams params) {
        // Passes the ad's URL under the "appurl" extra, the key onStartCommand reads back.
        activity.startService(new Intent(activity, ApkDownloadService.class).putExtra("appurl", params.getUrl()));
    }

    public ApkDownloadService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered, so the service is driven only through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception during setup is only printed, in which case the download task is not
        // started.
        try {
            appName = getResources().getString(R.string.app_name);
            appUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int icon = NotificationResUtils.getSmallIconId(getApplicationContext(), "ic_launcher");
            Bitmap bitmapIcon = NotificationResUtils.getLargeIcon(getApplication(), "ic_launcher");
            RemoteViews contentView = new RemoteViews(this.getPackageName(), R.layout.qfq_download_notification);
            //获取视图
            contentView.setImageViewBitmap(R.id.imageIv, bitmapIcon);

            //创建通知或者更新通知的通用方法
            NotificationCompat.Builder notificationBuilder = createNotificationBuilder(this, notificationManager)
                    .setSmallIcon(icon)
                    .setLargeIcon(bitmapIcon)
                    .setContent(new RemoteViews(getPackageName(), R.layout.qfq_download_notification))
                    .setDefaults(8);

            notification = notificationBuilder.build();

            notification.icon = icon;// 设置通知栏左侧图标

            notification.tickerText = "正在下载 " + appName;

            notification.when = System.currentTimeMillis();// 设置通知时间
            this.intent = new Intent();
            this.intent.setClassName(ApkDownloadService.this, "vip.qufenqian.crayfish.application.MyApplication");
            // Apps targeting Android 12 (S) and later must state a PendingIntent's mutability, so
            // FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT on earlier versions.
            pendingIntent = PendingIntent.getActivity(ApkDownloadService.this, 0, this.intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = pendingIntent;// 跳到点击通知时执行的任务
            notification.contentIntent.cancel();
            notification.contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            // Initial text, which the download loop later replaces in the speed view with
            // formatProgress output.
            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
            // Id 0 is reused for every later update, so each post replaces this notification
            // rather than adding another.
            notificationManager.notify(0, notification);

            notificationBuilder.build();

            // Runs the download off the main thread; onPostExecute reports the result back on the
            // main thread.
            new ApkDownloadTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the process is killed, the system restarts the service and redelivers this intent,
        // which begins the download again from the start.
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * The package name serves as both channel id and group id, so repeated calls target the same
     * channel.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager manager) {
        String channelName = context.getPackageName();
        String channelDescription = context.getString(R.string.app_name);
        // Channels exist only from Android 8.0 (O); before that only the builder's own silence
        // settings apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelName, channelDescription, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);// 关闭声音
            // VISIBILITY_SECRET hides the notification on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (manager != null) {
                // 创建通知组
                NotificationChannelGroup group = new NotificationChannelGroup(channelName, channelDescription);
                manager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());

                manager.createNotificationChannel(channel);
            }
        }
        return new NotificationCompat.Builder(context, channelName)
                .setAutoCancel(true)    //设置点击后是否自动消失
                .setOngoing(false)
                .setVibrate(new long[]{0})
                .setSound(null);
    }

    //执行下载逻辑
    public class ApkDownloadTask extends AsyncTask<Void, Void, Integer> {
        @Override
        public Integer doInBackground(Void... params) {
            // Runs on a worker thread and uses the appUrl read by the latest onStartCommand.
            return downloadFile(appUrl);
        }
        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == RESULT_OK) {// 下载完成
                //安装apk之前修改权限
                apkFile.setReadable(true, false);
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                // 判断版本大于等于7.0
                Uri apkUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    apkUri = FileProvider.getUriForFile(ApkDownloadService.this.getApplicationContext(),
                            ApkDownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);//在AndroidManifest中的android:authorities值
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    apkUri = Uri.fromFile(apkFile);
                }
                // Needed because the activity is started from a service context rather than from
                // an activity.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.setDataAndType(apkUri,
                        "application/vnd.android.package-archive");
                // Replaces the earlier pending intent so that tapping the finished notification
                // opens the installer.
                pendingIntent = PendingIntent.getActivity(ApkDownloadService.this, 0, installIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                // Opens the installer right away as well, with the notification left as a second
                // way in.
                startActivity(installIntent);
                stopSelf();// 停掉服务自身

            } else if (result == RESULT_NO_SPACE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();// 停掉服务自身
            } else if (result == RESULT_FAILED) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();// 停掉服务自身
            }
        }
    }

    /**
     * Returns one of the three result codes, and every exception ends at the final RESULT_FAILED
     * after the finally block closes whatever was opened.
     */
    private int downloadFile(String url) {
        HttpURLConnection urlConn = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            URL apkUrl = new URL(url);
            urlConn = (HttpURLConnection) apkUrl.openConnection();
            //计算出所下载的APK的实际大小，然后判断本地空间是否足够
            if (urlConn.getResponseCode() == 200) {
                // getContentLength is -1 when the server sends no length; such a download passes
                // the space check with about 1 MiB free and always counts as complete.
                long fileSize = urlConn.getContentLength();
                // Must run before writing, because it is what sets apkFile.
                if (hasEnoughSpace(fileSize)) {
                    inputStream = urlConn.getInputStream();
                } else {
                    return RESULT_NO_SPACE;
                }

                if (null != inputStream) {
                    // With append false, any existing content is truncated.
                    outputStream = new FileOutputStream(apkFile, false);
                    byte buffer[] = new byte[4096];
                    int readsize = 0;
                    int percent = 0;
                    long currentsize = 0;

                    while ((readsize = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, readsize);
                        currentsize += readsize;
                        // 下载进度每增加5%刷新一次通知
                        if (percent == 0 || (int) (currentsize * 100 / fileSize) >= percent) {
                            percent = percent + 5;
                            notification.contentView.setTextViewText(R.id.download_notice_speed_tv,
                                    formatProgress(currentsize, fileSize));
                            notificationManager.notify(0, notification);
                        }
                    }
                    outputStream.flush();

                    // A stream that ended before the reported length falls through to
                    // RESULT_FAILED and leaves the partial file in place.
                    if (fileSize < 0 || currentsize >= fileSize) {
                        return RESULT_OK;
                    }
                }
            } else {
                return RESULT_FAILED;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return RESULT_FAILED;
    }

    /**
     * 判断手机空间是否足够
     */
    private boolean hasEnoughSpace(long fileSize) {
        // Adds a 1 MiB margin, so a 10 MiB file (10,485,760 bytes) needs more than 11,534,336
        // bytes free.
        fileSize += (1024 * 1024);
        // External app storage is preferred when StorageUtils reports it ready and large enough,
        // otherwise internal storage is tried. Each success calls prepareApkFile for the chosen
        // location before returning true.
        if (StorageUtils.isStorageReady()) {
            if (StorageUtils.getExternalAvailableSize(getApplicationContext()) > fileSize) {// SD卡空间是否足够
                prepareApkFile(true);
                return true;
            } else if (StorageUtils.getInternalAvailableSize() > fileSize) {// 内存是否足够
                prepareApkFile(false);
                return true;
            }
        } else {
            if (StorageUtils.getInternalAvailableSize() > fileSize) {// 内存是否足够
                prepareApkFile(false);
                return true;
            }
        }

        return false;
    }

    /**
     * @param isInExternal 是否准备下载到外部存储
     */
    private void prepareApkFile(boolean isInExternal) {
        if (isInExternal) {
            // App-specific Downloads directory, with a subfolder inside it.
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }
        // The name comes from the host app's app_name string, so each download reuses the same
        // path.
        apkFile = new File(downloadDir.getPath(), appName + ".apk");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        // Either way the result is a fresh empty file, with any earlier file deleted first.
        // Creation failures are only printed, leaving FileOutputStream to create the file or fail
        // later.
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param progress 下载进度
     * @param total    总共需要下载的大小
     *                 计算已经下载的百分比
     */
    public static String formatPercent(long progress, long total) {
        String percent;
        // One decimal place, so progress 1 of total 3 gives 33.333…, shown as "(33.3%)". A zero
        // total gives "(0.0%)" instead of dividing by zero. DecimalFormat follows the default
        // locale, so the separator may be a comma.
        if (total != 0) {
            DecimalFormat format = new DecimalFormat("0.0");
            double value = ((double) progress / total) * 100;
            percent = format.format(value);
        } else {
            percent = "0.0";
        }
        return "(" + percent + "%)";
    }

    /**
     * @param progress 下载进度
     * @param total    总共需要下载的大小
     *                 格式化进度文字显示
     */
    public static String formatProgress(long progress, long total) {
        // For 1,572,864 of 3,145,728 bytes this yields "1.5MB/3.0MB (50.0%)".
        return formatSize(progress) + "/" + formatSize(total) + " " + formatPercent(progress, total);
    }

    /**
     * @param size 文件大小的byte
     * @return 格计算后的大小
     */
    public static String formatSize(long size) {
        // Rounds to one decimal in the matching unit. For example, 1536 bytes gives 1536/1024 =
        // 1.5, times 10 is 15, rounded and divided back to 1.5, so the result is "1.5KB". A value
        // of 512 gives "512.0B". Negative sizes and sizes from 1 GiB up return an empty string.
        if (size >= 0 && size < KILOBYTE) {
            double result = Math.round(size * 10) / 10.0;
            return result + "B";
        } else if (size >= KILOBYTE && size < MEGABYTE) {
            double result = Math.round(size / KILOBYTE * 10) / 10.0;
            return result + "KB";
        } else if (size >= MEGABYTE && size < GIGABYTE) {
            double result = Math.round(size / MEGABYTE * 10) / 10.0;
            return result + "MB";
        }
        return "";
    }
}
