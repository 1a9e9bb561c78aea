/*
 * Holds one process-wide instance that changes device settings, tracks battery status, runs junk
 * scans and deletions, and opens cleaning screens. The power-save, default and restore entry
 * points all go through applySystemSettings, which changes nothing unless the app may write system
 * settings and, when sound is to be muted, also holds notification policy access. Battery
 * listeners live in the BatteryMonitor, which init starts with the application context, and
 * addListener pushes the last status at once. Scan and delete requests run on a lazily created
 * cached thread pool.
 */
package app.system.tools;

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
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import battery.BatteryListener;
import battery.BatteryMonitor;
import battery.BatteryStatus;

import junk.scan.DeleteListener;
import junk.scan.ScanController;
import junk.scan.ScanListener;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 系统管理的基本功能。比如设置，蓝牙，屏幕亮度等。
 */
public class SystemToolManager {

    /**
     * Owns the battery listener list and the last status; addListener, removeListener, getConfig
     * and dispatchIntent all reach into it.
     */
    private final BatteryMonitor listenerRegistry;
    /**
     * Runs junk scans and deletions; loadAd and requestAdList hand it the shared executor.
     */
    final private ScanController adManager;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that first
     * initialises InstanceHolder.
     */
    private final Handler handler;
    /**
     * Null until setNetworkLoader is called; this class only stores and returns it.
     */
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;
    /**
     * Cached by the first getPhoneInfo call.
     */
    private PhoneInfo phoneInfo;
    private ExecutorService executorService;

    /**
     * Kept as the application context so the static singleton does not retain an Activity.
     */
    private Context context;

    /**
     * Returns the same instance on every call; it is created when InstanceHolder is first
     * initialised.
     */
    public static SystemToolManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * A null runnable is dropped instead of being passed to Handler.post.
     */
    public void postToMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        handler.post(runnable);
    }

    /**
     * Same as launchRamScan with a reward coin count of zero.
     */
    public void launchRamScanDefault(Context ctx, String feedCode, int videoType, String videoCode) {
        launchRamScan(ctx, feedCode, videoType, videoCode, 0);
    }

    /**
     * Built from the first context passed in; later calls return the cached object and ignore
     * their context.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Created on first use and shared by loadAd and requestAdList; a cached pool makes threads as
     * needed and reuses idle ones.
     */
    public ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
        return executorService;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when this class is first initialised.
     */
    public static class InstanceHolder {
        private final static SystemToolManager INSTANCE = new SystemToolManager();

        private InstanceHolder() {

        }

        public static SystemToolManager getInstance() {
            return INSTANCE;
        }

        public static int computeKey(int key1, long key2, float key3, float key4) {
            return -867544307;
        }
    }

    /**
     * Power-save preset: manual brightness 25, system volume muted, Wi-Fi left as is. Because it
     * mutes, it changes nothing unless notification policy access is granted.
     */
    public void applyPowerSaveSettings(Context context) {
        applySystemSettings(context, 25, true, false);
    }

    /**
     * Skips the write when the resolver is null.
     */
    private void putSystemInt(ContentResolver resolver, String key, int value) {
        if (resolver != null) {
            Settings.System.putInt(resolver, key, value);
        }
    }

    /**
     * Applies a preset in a fixed order: brightness, screen-off timeout, Bluetooth off, haptics
     * off, then optional mute and Wi-Fi off. A brightnessValue of -1 selects automatic brightness
     * instead of a manual level. It returns early with nothing changed if context is null,
     * settings can't be written, or muting is asked for without notification policy access;
     * restoreDefaultSettings passes -1, false, false and so needs only write permission.
     */
    private void applySystemSettings(Context context, int brightnessValue, boolean toggleSwitchOff, boolean disableWifi) {
        if (context != null) {
            if (canWriteSettings(context)) {
                // Checked before any write, so a muting preset is either fully applied or not
                // started.
                if (toggleSwitchOff && !isNotificationPolicyGranted(context)) {
                    return;
                }

                ContentResolver contentResolver = context.getContentResolver();

                // -1 is the value restoreDefaultSettings passes.
                if (brightnessValue == -1) {
                    setAutoBrightness(contentResolver);
                } else {
                    setMaxBrightness(contentResolver, brightnessValue);
                }


                // Runs for every preset, so even the restore preset sets a one-minute timeout and
                // turns Bluetooth and haptics off.
                setMaxScreenOffTimeout(contentResolver);

                // 蓝牙
                disableBluetooth();

                // 触摸反馈
                disableTouchFeedBack(contentResolver);


                if (toggleSwitchOff) {
                    // 关闭声音
                    disableSound(context);
                }

                if (disableWifi) {
                    // WIFI
                    disableWifi(context);
                }
            }
        }
    }

    private void disableWifi(Context context) {
        // WifiManager is taken from the application context; a null manager is skipped.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            wm.setWifiEnabled(false);
        }
    }

    /**
     * Writing 0 turns touch vibration off.
     */
    private void disableTouchFeedBack(ContentResolver resolver) {
        putSystemInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
    }

    private void disableBluetooth() {
        // Null when the device has no Bluetooth hardware, in which case nothing is done.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.disable();
        }
    }

    /**
     * 禁止声音
     */
    private void disableSound(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Only the system stream goes to 0, with no UI flags; media, ring and alarm volumes
            // are untouched.
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
                    0, 0);
        }
    }

    /**
     * 屏幕关闭超时设为1分钟
     */
    private void setMaxScreenOffTimeout(ContentResolver resolver) {
        if (resolver != null) {
            // 60000 ms is one minute.
            int value = 60000;
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, value);
        }
    }

    public BatteryStatus getConfig() {
        // addListener sends this same status to each new listener.
        return listenerRegistry.getLastStatus();
    }

    /**
     * 修改亮度
     */
    private void setMaxBrightness(ContentResolver resolver, int brightnessValue) {
        // Mode 0 is manual, which the level written next needs in order to take effect.
        putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightnessValue);
    }

    private void setAutoBrightness(ContentResolver resolver) {
        // Mode 1 is automatic; the stored manual level is left unchanged.
        putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
    }

    /**
     * Opens this app's system-settings write permission page, with the result returned under
     * requestCode; below M nothing opens, matching canWriteSettings returning true there.
     */
    public void requestWriteSettingsPermission(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * yes if the permission is granted.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }

        // Before M there is no runtime check here, so true is returned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        } else {
            return true;
        }
    }

    /**
     * 恢复初始设置。
     */
    public void restoreDefaultSettings(Context context) {
        // Restore preset: automatic brightness, no mute, Wi-Fi unchanged; timeout, Bluetooth and
        // haptics are still written.
        applySystemSettings(context, -1, false, false);
    }

    /**
     * Starts the BatteryMonitor with the application context; a null context leaves it unstarted.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        this.context = context.getApplicationContext();
        listenerRegistry.start(this.context);
    }

    public void applyDefaultSettings(Context context) {
        // Default preset: manual brightness 50, no mute, Wi-Fi unchanged.
        applySystemSettings(context, 50, false, false);
    }

    /**
     * Synchronized on the singleton together with removeListener; the new listener gets the
     * current status straight away.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        listenerRegistry.listeners.add(listener);

        // Sets the current battery status.
        listener.onBatteryChanged(getConfig());
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        listenerRegistry.listeners.remove(listener);
    }

    /**
     * Opens the Do Not Disturb access page, which the power-save preset needs because it mutes
     * system sound.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Puts feed code, video code, video type and reward coin under the AppConstants keys. NEW_TASK
     * is added when context is not an Activity, because Android requires it to start an activity
     * from another context.
     */
    public void launchJunkClean(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {

        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(AppConstants.IntentExtras.FEED_CODE, feedCode);
        intent.putExtra(AppConstants.IntentExtras.VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.IntentExtras.VIDEO_TYPE, videoType);

        intent.putExtra(AppConstants.IntentExtras.REWARD_COIN, rewardCoin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same extras and task flag as launchJunkClean, but opens the RAM scan screen.
     */
    public void launchRamScan(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {

        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);

        intent.putExtra(AppConstants.IntentExtras.FEED_CODE, feedCode);
        intent.putExtra(AppConstants.IntentExtras.VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.IntentExtras.VIDEO_TYPE, videoType);

        intent.putExtra(AppConstants.IntentExtras.REWARD_COIN, rewardCoin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns true below N without a query; otherwise it asks NotificationManager. Expects a
     * non-null context.
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N || mNotificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * 检查使用统计的权限。
     */
    public boolean hasUsageStatsPermission(Context context) {
        // Reads the usage-stats app-op for this uid and package; any mode other than MODE_ALLOWED,
        // including MODE_DEFAULT, counts as not granted.
        if (context == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        if (mode != AppOpsManager.MODE_ALLOWED) {
            return false;
        }
        return true;
    }

    /**
     * 显示系统使用授权界面。
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        // Any exception while opening the usage access page is swallowed, and then no result
        // reaches the activity.
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    /**
     * Starts a scan in ScanController on the shared pool; results go to the ScanListener.
     */
    public void loadAd(Context context, ScanListener listener) {
        adManager.startScan(context, getExecutorService(), listener);
    }

    /**
     * Hands the string list and DeleteListener to ScanController.startDelete on the shared pool.
     */
    public void requestAdList(List<String> callback, DeleteListener listener) {
        adManager.startDelete(callback, getExecutorService(), listener);
    }

    /**
     * Private, so only InstanceHolder creates the instance.
     */
    private SystemToolManager() {
        handler = new Handler();
        listenerRegistry = new BatteryMonitor();
        adManager = new ScanController();
    }

    /**
     * Forwards the intent to the BatteryMonitor, which decides how to use it.
     */
    public void dispatchIntent(Intent intent) {
        listenerRegistry.dispatchIntent(intent);
    }

    /**
     * Returns a fixed value; the arguments are not read.
     */
    public static double trackEvent (float radius , float degree , long timeStamp , String content ) {
        return 0.04446721955047228;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static double trackState (boolean backing , boolean continuous , float race ) {
        return 0.9565333375889261;
    }
}
