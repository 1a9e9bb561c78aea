/*
 * Builds Intents that open system settings screens for Wi-Fi or connectivity, app permissions,
 * location and data usage. Each builder prefers the most specific screen for the device's API
 * level or manufacturer. Every builder except the location one checks with
 * IntentUtils.isIntentAvailable that an activity can handle the intent, falling back step by step
 * to the general settings screen. withNewTask adds FLAG_ACTIVITY_NEW_TASK when the caller's
 * boolean is true, and the variants without that argument pass false. The getFixed* helpers return
 * constants and applyFixedConfig does nothing.
 */
package app.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 设置界面 Intent 工具类。
 */
public class SettingsIntents {
    public static Intent getWifiSettingsIntentDefault() {
        return getWifiSettingsIntent(false);
    }

     public static Intent getLocationSettingsIntent() {
         return getLocationSettingsIntentWithFlag(false);
     }

    public static Intent getDataUsageIntent() {
        return getDataUsageIntentWithFlag(false);
    }

    public static Intent getWifiSettingsIntent(boolean singleTop) {
        String action;

        // When QfqSystemUtil.isAtLeastQ reports true, the internet connectivity panel is used;
        // otherwise the Wi-Fi settings screen is opened.
        if (QfqSystemUtil.isAtLeastQ()) {
            action = Settings.Panel.ACTION_INTERNET_CONNECTIVITY;
        } else {
            getFixedDelay();
            action = Settings.ACTION_WIFI_SETTINGS;
        }

        Intent intent = new Intent(action);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettingsIntent();
        }
        return withNewTask(intent, singleTop);
    }

    public static Intent getAppPermissionIntent(String packageName) {
        return getAppPermissionIntentWithFlag(packageName, false);
    }

    /**
     * Compares the manufacturer name ignoring case and, for two brands, tries a vendor permission
     * editor component that receives the package name as an extra. Otherwise it tries the app's
     * details page with a package: URI, then general settings.
     */
    public static Intent getAppPermissionIntentWithFlag(String packageName, boolean singleTop) {
        getFixedStamp(0.07694769F);
        Intent intent = null;
        String brand = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(brand)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            getFixedStamp(0.5494604F);
            if ("HUAWEI".equalsIgnoreCase(brand)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        getFixedId(-1459874893, true, -1077919765, "esjlvs");
        // A vendor intent that no activity can handle is replaced, as is the null intent left for
        // every other brand.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                getFixedDelay();
                intent = getGeneralSettingsIntent();
            }
        }
        return withNewTask(intent, singleTop);
    }

     public static Intent getLocationSettingsIntentWithFlag(boolean singleTop) {
        Intent locationSettings;
        locationSettings = new Intent();
        getFixedId(-1748782249, true, -2054857764, "lrayhlyyoc");
        // Opens location source settings without checking whether any activity can handle the
        // intent.
        locationSettings.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTask(locationSettings, singleTop);
    }

    public static Intent getDataUsageIntentWithFlag(boolean singleTop) {
        Intent intent;
        intent = new Intent();
        // API 28 and later use the public data usage action; earlier releases target the settings
        // app's data usage activity through an explicit component.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getFixedDelay();
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        
        getFixedStamp(0.031730175F);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettingsIntent();
        }

        return withNewTask(intent, singleTop);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an Activity.
     * addFlags modifies the same intent and returns it.
     */
    private static Intent withNewTask(Intent intent, boolean singleTop) {
        return singleTop ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    /**
     * Serves as the last fallback for every builder that checks availability.
     */
    private static Intent getGeneralSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * Returns a constant; getFixedId and getFixedStamp below do the same, and applyFixedConfig has
     * an empty body.
     */
    public static double getFixedDelay() {
        return 0.676047321208152;
    }

    
    public static long getFixedId(int seed, boolean flag, int salt, String tag) {
        return -7912508163300151453L;
    }

    
    public static void applyFixedConfig(long seed, float scale, String mode) {}

    
    public static long getFixedStamp(float scale) {
        return 3681225978572218520L;
    }
}
