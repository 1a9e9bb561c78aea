/*
 * Creates launcher shortcuts that open DataTransferActivity with a "shortcutId" extra and a
 * "source" extra of "shortcut", and checks whether a shortcut is already pinned. The one shared
 * instance lives in InstanceHolder. requestPinShortcut maps each of three pinned IDs to an icon
 * and a label, then asks the system to pin the shortcut. hasPinnedShortcut looks for an ID among
 * the app's pinned shortcuts. updateDynamicShortcuts goes through the dynamic ID array and, for
 * each ID, builds the same kind of intent and picks a title.
 */
package app.identify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.identify.result.DataTransferActivity;

public class ShortcutHelper {
    /**
     * The three dynamic IDs, in the order updateDynamicShortcuts visits them; each one has its own
     * case in that method's switch.
     */
    private String[] dynamicShortcutIds = {"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};
    private ShortcutHelper() {
    }

    /**
     * The instance is created when InstanceHolder is first initialized, which happens on the first
     * call here, so every caller shares one object.
     */
    public static ShortcutHelper getInstance() {
        return ShortcutHelper.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        public static ShortcutHelper getInstance() {
            return instance;
        }
    }

    /**
     * Clears every dynamic shortcut the app has published, through the compat library. A null
     * context does nothing.
     */
    private void removeAllShortcuts(Context context) {
        if (context == null) {
            return;
        }

        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    /**
     * Returns silently for a null context, below Android O, or for an ID with no matching case.
     * When the launcher cannot pin shortcuts, it shows a toast first and then returns.
     */
    public void requestPinShortcut(Context context, String shortcutId) {
        if (context == null) {
            return;
        }

        // ShortcutManager and pin requests exist only from API 26 (Android O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

        if (!shortcutManager.isRequestPinShortcutSupported()) {
            ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            return;
        }

        // An intent given to ShortcutInfo must have an action, or building it throws
        // IllegalArgumentException, so ACTION_VIEW is set here.
        Intent intent = new Intent(context, DataTransferActivity.class);
        intent.putExtra("shortcutId", shortcutId);
        intent.putExtra("source", "shortcut");
        intent.setAction(Intent.ACTION_VIEW);

        String tip = context.getString(R.string.pub_identify_shortcut);
        // An icon of 0 means the ID was not recognised. For example, "COUNT_DYNAMIC_SHORTCUT_ID"
        // falls to the default case, icon stays 0, and the method returns at the check below
        // without a request.
        int icon = 0;
        // A switch on a String calls hashCode, so a null shortcutId throws NullPointerException
        // here; the isEmpty check below only ever sees non-null IDs.
        switch (shortcutId) {
            case "COUNT_PINNED_SHORTCUT_ID":
                icon = R.drawable.pub_identify_4_count_shortcut_icon;
                tip = context.getString(R.string.pub_identify_one_key_to_count);
                break;
            case "MEASURE_PINNED_SHORTCUT_ID":
                icon = R.drawable.pub_identify_4_measure_shortcut_icon;
                tip = context.getString(R.string.pub_identify_measure);
                break;
            case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                icon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                tip = context.getString(R.string.pub_identify_temperature_measurement);
                break;
            default:
                break;
        }

        if (StringUtils.isEmpty(shortcutId) || icon == 0) {
            return;
        }

        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, shortcutId)
                .setIcon(Icon.createWithResource(context, icon))
                .setShortLabel(tip)
                .setIntent(intent)
                .build();

        // The system sends this result intent once the user accepts the pin. Its action is set so
        // that receivers can filter on ACTION_CREATE_SHORTCUT.
        Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
        pinnedShortcutCallbackIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
        int requestCode = 400;
        // From Android S (API 31) on, a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added there. With the fixed request code 400 and FLAG_UPDATE_CURRENT,
        // every request reuses one PendingIntent whose extras are replaced by the latest ones.
        PendingIntent successCallback = PendingIntent.getBroadcast(context, requestCode,
                pinnedShortcutCallbackIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        // The launcher shows its own confirmation, and this call returns before the user answers.
        shortcutManager.requestPinShortcut(shortcutInfo, successCallback.getIntentSender());
    }

    /**
     * Returns true only when a pinned shortcut's ID equals id exactly. A null context, an empty
     * id, a version below O, or a null list all give false.
     */
    public boolean hasPinnedShortcut(Context context, String id) {
        if (context == null || StringUtils.isEmpty(id)) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

        // Only this app's pinned shortcuts are returned, so IDs from other apps cannot match.
        List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
        if (pinnedShortcuts == null) {
            return false;
        }

        for (ShortcutInfo shortcut : pinnedShortcuts) {
            String tag = "桌面固定快捷方式信息--->" + shortcut.getId();
            if (!StringUtils.isEmpty(shortcut.getId()) && shortcut.getId().equals(id)) {
                // 已经添加
                return true;
            }
        }

        return false;
    }

    /**
     * Uses the same intent extras as requestPinShortcut, but with the dynamic IDs, so
     * DataTransferActivity can tell the two kinds apart by ID.
     */
    public void updateDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }

        for (int i = 0; i < dynamicShortcutIds.length; i++) {
            String dynamicShortcutId = dynamicShortcutIds[i];
            // The generic label stays as the title for any ID that no case matches.
            String shortTitle = context.getString(R.string.pub_identify_shortcut);
            Intent intent = new Intent(context, DataTransferActivity.class);
            intent.putExtra("shortcutId", dynamicShortcutIds[i]);
            intent.putExtra("source", "shortcut");
            intent.setAction(Intent.ACTION_VIEW);
            switch (dynamicShortcutId) {
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    shortTitle = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortTitle = context.getString(R.string.pub_identify_measure);
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortTitle = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                default:
                    break;
            }
        }
    }
}
