/*
 * Creates launcher shortcuts for the measure, count and temperature-measure features, each
 * launching DataTransferActivity with a shortcutId extra and a source extra of "shortcut".
 * pushDynamicShortcuts publishes the three dynamic ids held in shortcutIds. pinShortcut asks the
 * launcher to pin one shortcut given by a PINNED id, and isShortcutPinned checks whether a pinned
 * id already exists. Pinned and dynamic ids are separate strings, so each kind is handled by its
 * own ids. Pinning and the pinned check need API 26 or later; below that they do nothing or return
 * false.
 */
package app.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.util2.CompatIntents;
import app.util2.Toaster;
import com.scan.extraordinarymd.R;
import app.identify.result.DataTransferActivity;

/**
 * 快捷方式工具类
 */
public class ShortcutHelper {

    /**
     * The order only sets the push order; each id needs a matching case in pushDynamicShortcuts,
     * or its shortcut gets the generic label and icon resource 0.
     */
    private String[] shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};

    /**
     * Clears every dynamic shortcut through the compat library; shortcuts the user has pinned stay
     * pinned.
     */
    private void removeAllShortcuts(Context context) {
        if (context == null) {
            return;
        }
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    private ShortcutHelper() {
    }


    /**
     * Same holder pattern as the other helpers: the instance is created once, when
     * ShortcutHelperHolder is first initialized.
     */
    public static ShortcutHelper getInstance() {
        return ShortcutHelperHolder.getInstance();
    }

    public static class ShortcutHelperHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private ShortcutHelperHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }
    }


    /**
     * 创建固定快捷方式
     */
    public void pinShortcut(Context context, String id) {
        if (context == null) {
            return;
        }
        // Below API 26 the method returns without any request or toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            // If the launcher cannot take pin requests, only a toast is shown.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent intent = new Intent(context, DataTransferActivity.class);

                // The extras let DataTransferActivity tell which shortcut launched it. A shortcut
                // intent must carry an action, or building the ShortcutInfo fails.
                intent.putExtra("shortcutId", id);
                intent.putExtra("source", "shortcut");
                intent.setAction(Intent.ACTION_VIEW);
                // The icon stays 0 for an unknown id, which later blocks the request; the label
                // starts as the generic shortcut string.
                int icon = 0;
                String launcherLabel = context.getString(R.string.pub_identify_shortcut);
                switch (id) {
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_measure_shortcut_icon;
                        launcherLabel = context.getString(R.string.pub_identify_measure);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_count_shortcut_icon;
                        launcherLabel = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        launcherLabel = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                    default:
                        break;
                }

                // Only the three PINNED ids set an icon. For example, a dynamic id passed here
                // matches no case, so nothing is requested.
                if (!StringUtils.isEmpty(id) && icon != 0) {
                    ShortcutInfo pinShortcutInfo =
                            new ShortcutInfo.Builder(context, id)
                                    .setIcon(Icon.createWithResource(context, icon))
                                    .setShortLabel(launcherLabel)
                                    .setIntent(intent)
                                    .build();

                    // The launcher returns this result intent through the pending intent once the
                    // pin succeeds; its action is set explicitly before it is wrapped.
                    Intent pinnedShortcutCallbackIntent =
                            shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    pinnedShortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");

                    // The request code 400 and FLAG_UPDATE_CURRENT are passed to
                    // CompatIntents.getBroadcast; the resulting IntentSender is what the launcher
                    // fires on success.
                    PendingIntent successCallback = CompatIntents.getBroadcast(context, 400,
                            pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    shortcutManager.requestPinShortcut(pinShortcutInfo,
                            successCallback.getIntentSender());
                }
            } else {
                // 不支持固定快捷方式时提示用户
                Toaster.showToast(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
    }

    /**
     * 判断对应id的快捷方式是否已创建
     *
     * @return true已经创建，false没有创建
     */
    public boolean isShortcutPinned(Context context, String id) {
        // Stays false for a null context, an empty id, an API level below 26, or when no pinned
        // shortcut has that exact id.
        boolean isShortcutPin = false;
        if (context == null || StringUtils.isEmpty(id)) {
            return isShortcutPin;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            List<ShortcutInfo> pinnedShortcuts =
                    shortcutManager.getPinnedShortcuts();

            if (pinnedShortcuts != null) {
                // Linear scan with an exact, case-sensitive match; entries with empty ids are
                // skipped.
                for (ShortcutInfo info: pinnedShortcuts) {
                    if (!StringUtils.isEmpty(info.getId())) {
                        if (info.getId().equals(id)) {
                            isShortcutPin = true;
                            break;
                        }
                    }
                }
            }
        }
        return isShortcutPin;
    }

    /**
     * 创建动态快捷方式
     */
    public void pushDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }
        // Each pass builds a fresh intent, so extras from one shortcut never carry into the next.
        for (int i = 0; i < shortcutIds.length; i++) {

            int icon = 0;
            String launcherLabel = context.getString(R.string.pub_identify_shortcut);
            Intent intent = new Intent(context, DataTransferActivity.class);
            intent.putExtra("shortcutId", shortcutIds[i]);
            intent.putExtra("source", "shortcut");
            intent.setAction(Intent.ACTION_VIEW);
            switch (shortcutIds[i]) {
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    icon = R.drawable.pub_identify_4_measure_shortcut_icon;
                    launcherLabel = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    icon = R.drawable.pub_identify_4_count_shortcut_icon;
                    launcherLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    icon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    launcherLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                default:
                    break;
            }
            // Failures are caught per shortcut, so one failing push does not stop the remaining
            // ids from being pushed.
            try {
                ShortcutManagerCompat.pushDynamicShortcut(context,
                        new ShortcutInfoCompat.Builder(context, shortcutIds[i])
                                .setShortLabel(launcherLabel)
                                .setIcon(IconCompat.createWithResource(context, icon))
                                .setIntent(intent)
                                .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
