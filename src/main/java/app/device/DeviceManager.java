/*
 * Process-wide singleton that joins battery monitoring, system-setting changes, permission
 * screens, launching of the RAM-scan and junk-clean activities, and background ad requests. init
 * must run before battery updates flow, because it hands the application context to
 * BatteryMonitor.start; listeners then register through addListener. The three power-mode methods
 * all route into applyPowerSaving, which changes nothing unless write-settings access has been
 * granted. A lazily created executor is shared by both ad-request methods, and PhoneInfo is built
 * once and cached.
 */
package app.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import task.AdCallback;
import task.AdListCallback;
import task.TaskRunner;

import battery.BatteryListener;
import battery.BatteryMonitor;
import battery.BatteryStatus;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 设备状态管理
 */
public class DeviceManager {

    /**
     * 单例持有类
     */
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens on the first getInstance call;
         * JVM class initialization makes this single creation thread-safe without locking.
         */
        private static final DeviceManager instance = new DeviceManager();

        private InstanceHolder() {
        }

        public static DeviceManager getInstance() {
            return instance;
        }

        /**
         * Returns a fixed value whatever the argument; the same holds for getTag below.
         */
        public static float getRatio(double flag) {
            return 0.09174037F;
        }

        public static String getTag(int width, String label, String flag) {
            return "qunyee";
        }
    }

    public static DeviceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private DeviceManager() {
        // A no-argument Handler binds to the Looper of the constructing thread, so postToMain
        // reaches the main thread only if the first getInstance call runs there; on a thread
        // without a Looper this constructor throws.
        handler = new Handler();
        session = new BatteryMonitor();
        taskRunner = new TaskRunner();
    }

    /**
     * Battery monitor whose listeners collection addListener and removeListener change directly.
     */
    private final BatteryMonitor session;
    private Context appContext;
    private PhoneInfo phoneInfo;
    private final Handler handler;
    /**
     * Stays null until the first getExecutor call, then is reused for every later ad request.
     */
    private ExecutorService executor;
    private final TaskRunner taskRunner;
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;

    /**
     * A null context is ignored. Only the application context is kept, so no Activity is retained
     * by this singleton; calling init twice calls start twice.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }

        appContext =context.getApplicationContext();
        session.start(appContext);
    }

    public BatteryStatus getProgressListener() {
        return session.getLastStatus();
    }

    public void postToMain(Runnable action) {
        if (action == null) {
            return;
        }
        handler.post(action);
    }

    /**
     * Synchronized together with removeListener, so adds and removes made through this manager do
     * not interleave.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        session.listeners.add(listener);
        // 初始快照给一次进度
        listener.onBatteryChanged(getProgressListener());
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        session.listeners.remove(listener);
    }

    public void dispatchIntent(Intent intent) {
        session.dispatchIntent(intent);
    }

    /**
     * The user's choice comes back through the activity's onActivityResult with requestCode; a
     * failure to start the settings screen is swallowed.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignore) {
        }
    }

    /**
     * Asks AppOpsManager about this app's own uid; only MODE_ALLOWED counts, so every other mode,
     * MODE_DEFAULT included, gives false.
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Below API 23 (M) write access is granted at install, so the answer is true; from M on the
     * user must grant it on a settings screen.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * Does nothing below M, where no grant screen exists; the package: URI opens the page for this
     * app only.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Brightness 25 on the 0 to 255 scale, and the system stream is silenced, which also needs
     * notification-policy access or nothing changes at all.
     */
    public void enableLowPowerMode(Context context) {
        applyPowerSaving(context, 25, true, false);
    }

    public void enableMediumPowerMode(Context context) {
        applyPowerSaving(context, 50, false, false);
    }

    /**
     * -1 selects automatic brightness, but the timeout, Bluetooth and haptics changes below still
     * apply.
     */
    public void resetBrightness(Context context) {
        applyPowerSaving(context, -1, false, false);
    }

    /**
     * Both guards return before any write, so a missing write-settings grant, or silencing asked
     * for without notification-policy access, leaves every setting untouched.
     */
    private void applyPowerSaving(Context context, int brightness, boolean silentPhone, boolean disableWifi) {
        if (context == null || !canWriteSettings(context)) {
            return;
        }
        if (silentPhone && !canAccessNotificationPolicy(context)) {
            return;
        }

        final ContentResolver cr = context.getContentResolver();

        // -1 表示切换为自动亮度
        if (brightness == -1) {
            putSetting(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            // Manual mode is set first so the fixed SCREEN_BRIGHTNESS value below is the one the
            // screen uses.
            putSetting(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSetting(cr, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }

        if (cr != null) {
            // 60_000 ms sets a one-minute screen-off timeout in every mode.
            Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 60_000);
        }

        // getDefaultAdapter is null on devices without Bluetooth; when present, Bluetooth is
        // switched off in all three modes.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.disable();
        }

        putSetting(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);

        if (silentPhone) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                // Volume 0 with flags 0 mutes the system stream without showing any volume UI.
                am.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        if (disableWifi) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                wm.setWifiEnabled(false);
            }
        }

    }

    /**
     * Skips the write when no resolver is available.
     */
    private void putSetting(ContentResolver cr, String key, int value) {
        if (cr == null) {
            return;
        }
        Settings.System.putInt(cr, key, value);
    }

    /**
     * Before Android N this returns true without asking; from N on it queries NotificationManager,
     * and the context must be non-null.
     */
    public boolean canAccessNotificationPolicy(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || nm.isNotificationPolicyAccessGranted();
    }

    /**
     * Unlike requestUsageAccess, a failure to start the screen is not caught and reaches the
     * caller.
     */
    public void requestNotificationPolicy(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same launch with a reward amount of 0.
     */
    public void startScanRamSimple(Context context, String feedCode, int videoType, String videoCode) {
        startScanRam(context, feedCode, videoType, videoCode, 0);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, such as the application
     * context, because Android refuses such a start without it.
     */
    public void startScanRam(Context context, String feedCode, int videoType, String videoCode, int speedUpAmount) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(AppConstants.IntentExtras.FEED_CODE, feedCode);
        intent.putExtra(AppConstants.IntentExtras.VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.IntentExtras.VIDEO_TYPE, videoType);
        intent.putExtra(AppConstants.IntentExtras.REWARD_COIN, speedUpAmount);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Mirrors startScanRam for the junk-clean screen; cleanAmount is sent under the REWARD_COIN
     * key.
     */
    public void startJunkClean(Context context, String feedCode, int videoType, String videoCode, int cleanAmount) {
        if (context == null) {
            return;
        }

        Intent junkIntent = new Intent(context, QfqJunkActivity.class);
        junkIntent.putExtra(AppConstants.IntentExtras.FEED_CODE, feedCode);
        junkIntent.putExtra(AppConstants.IntentExtras.VIDEO_CODE, videoCode);
        junkIntent.putExtra(AppConstants.IntentExtras.VIDEO_TYPE, videoType);
        junkIntent.putExtra(AppConstants.IntentExtras.REWARD_COIN, cleanAmount);

        if (!(context instanceof Activity)) {
            junkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(junkIntent);
    }

    /**
     * A cached pool makes threads on demand and reuses idle ones, so concurrent ad requests are
     * not queued behind each other.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Built once with the first caller's context; contexts passed on later calls are ignored.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Runs the ad task on the shared executor, creating it first if needed.
     */
    public void requestAd(Context context, AdCallback callback) {
        taskRunner.execute(context, getExecutor(), callback);
    }

    public void requestAdList(List<String> adCodes, AdListCallback callback) {
        taskRunner.loadAdList(adCodes, getExecutor(), callback);
    }

    /**
     * Plain setter; the matching getter returns null until this is called.
     */
    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Returns fixed values whatever the argument, as does getFactor, and consume does nothing.
     */
    public static long getStamp(boolean flag) {
        return 1479273788838393048L;
    }

    public static float getFactor(long value) {
        return 0.7475238F;
    }

    public static void consume(float value) {
    }

}
