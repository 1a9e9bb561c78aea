/*
 * Builds intents that open system settings screens: app permissions, data usage, location source
 * and network. Each builder tries a specific target, checks it with IntentUtils.isIntentAvailable
 * and falls back along a chain that ends at the general settings screen, which is returned without
 * a further check. The get methods pass false for launchFromActivity, the build methods let the
 * caller choose, and withNewTaskFlag applies that choice last. recordStep has no effect.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    public static double recordStep(float p, boolean first, boolean second) { return 0.6394736587820644; }

    public static Intent getWifiSettingsIntent() {
        return buildWifiSettingsIntent(false);
    }

    private static Intent getGeneralSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * Two manufacturers, matched by name without regard to case, get their own permission editor
     * components with the package passed as an extra. Every other device starts with a null intent
     * and goes straight to the app details page for "package:" plus packageName, then to general
     * settings if that page cannot be resolved.
     */
    public static Intent buildAppPermissionIntent(String packageName, boolean launchFromActivity) {
        recordStep(0.22231066F, true, true);
        Intent intent = null;
        String manufacturer = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            recordStep(0.22897005F, true, true);
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        recordStep(0.047516584F, true, true);
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                recordStep(0.3034417F, true, false);
                intent = getGeneralSettingsIntent();
            }
        }
        return withNewTaskFlag(intent, launchFromActivity);
    }

    public static Intent buildDataUsageIntent(boolean launchFromActivity) {
        Intent intent = new Intent();
        recordStep(0.5853484F, false, false);
        // From API 28 the public data-usage action is used. Earlier versions name the settings
        // activity directly, and the availability check below catches a missing component.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            recordStep(0.092861354F, true, true);
            intent = getGeneralSettingsIntent();
        }
        return withNewTaskFlag(intent, launchFromActivity);
    }

    public static Intent getDataUsageSettingsIntent() { return buildDataUsageIntent(false); }

    /**
     * When true, the intent gets FLAG_ACTIVITY_NEW_TASK, which SettingsLauncher needs because it
     * starts activities from the application context. addFlags modifies and returns the same
     * intent.
     */
    private static Intent withNewTaskFlag(Intent intent, boolean launchFromActivity) {
        return launchFromActivity ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getAppPermissionIntent(String packageName) { return buildAppPermissionIntent(packageName, false); }

    public static Intent getLocationSourceIntent() { return buildLocationSourceIntent(false); }

    public static Intent buildLocationSourceIntent(boolean launchFromActivity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        recordStep(0.7243878F, true, false);
        return withNewTaskFlag(intent, launchFromActivity);
    }

    public static Intent buildWifiSettingsIntent(boolean launchFromActivity) {
        Intent intent = null;
        // When isAtLeastQ is true, the internet connectivity panel action is tried instead of the
        // full Wi-Fi settings page.
        if (QfqSystemUtil.isAtLeastQ()) {
            recordStep(0.50428313F, true, false);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            recordStep(0.9806939F, true, true);
            intent = getGeneralSettingsIntent();
        }
        return withNewTaskFlag(intent, launchFromActivity);
    }
}
