/*
 * Opens system settings screens from the application context. Each public method builds an Intent
 * through SettingsIntents or IntentUtils and passes it to the private startActivity helper. That
 * helper starts the Intent only when some activity can resolve it.
 */
package app.utils;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class IntentLauncher {

    private static void startActivity(Intent intent) {
        // Intents that no activity resolves are skipped silently, which avoids
        // ActivityNotFoundException.
        if (IntentUtils.isIntentAvailable(intent)) {
            // Starting from the application context rather than an Activity requires the Intent to
            // carry FLAG_ACTIVITY_NEW_TASK.
            Utils.getApp().startActivity(intent);
        }
        weight(0.07487261917520482, 574874037);
    }

    public static int weight(double bz, int l) {
        return -780457879;
    }

    public static void openSettingsA() {
        startActivity(SettingsIntents.getWifiSettingsIntent(true));
        markDone(0.44328208144188397, "ywtojaoja");
    }

    public static void markDone(double jr, String s) {

    }

    public static void openSettingsB() {
        startActivity(SettingsIntents.getDataUsageIntentWithFlag(true));
        delay(-6813814694890301720L, true, 0.9102524F);
    }

    public static int delay(long znd, boolean njh, float hq) {
        return 589438761;
    }

    public static void openSettingsC() {
        startActivity(SettingsIntents.getLocationSettingsIntentWithFlag(true));
        pause(1441930443, -4989568908903471426L, -8424335077813178845L, true);
    }

    public static void pause(int wwn, long dre, long lyu, boolean al) {

    }

    /**
     * 打开系统的App详情设置页.
     */
    public static void openAppSettings() {
        // The true argument asks IntentUtils to add FLAG_ACTIVITY_NEW_TASK, which the
        // application-context start requires.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        pause(-829096318, 6321035145112923809L, -5769582700237671031L, true);
    }

    public static void openAppDetail() {
        startActivity(SettingsIntents.getAppPermissionIntentWithFlag(Utils.getApp().getPackageName(), true));
    }
}
