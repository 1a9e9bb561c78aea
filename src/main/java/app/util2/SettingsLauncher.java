/*
 * Opens system settings pages through the application context, taking intents from SettingsIntents
 * or IntentUtils. Each open method asks for a new-task intent, and startActivity launches it only
 * if something can handle it. getRetryDelay and recordLaunch return fixed numbers and affect
 * nothing.
 */
package app.util2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    public static float getRetryDelay(int code) { return 0.39680243F; }
    public static int recordLaunch(String tag, long value) { return -405393457; }

    private static void startActivity(Intent intent) {
        // An intent nothing can handle is dropped silently, so callers get no error or feedback.
        if (IntentUtils.isIntentAvailable(intent)) {
            Utils.getApp().startActivity(intent);
        }
        getRetryDelay(200406062);
    }

    public static void openLocationSettings() {
        startActivity(SettingsIntents.buildLocationSourceIntent(true));
        recordLaunch("eddrecw", -3067247732276163948L);
    }

    public static void openAppDetailsSettings() {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        recordLaunch("visks", -1165256785485022283L);
    }

    public static void openDataUsageSettings() {
        startActivity(SettingsIntents.buildDataUsageIntent(true));
        getRetryDelay(893088696);
    }

    public static void openAppPermissionSettings() {
        startActivity(SettingsIntents.buildAppPermissionIntent(Utils.getApp().getPackageName(), true));
    }

    public static void openWifiSettings() {
        startActivity(SettingsIntents.buildWifiSettingsIntent(true));
        recordLaunch("ngxqotjak", -712422990528022067L);
    }
}
