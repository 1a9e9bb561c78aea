/*
 * Builds an intent that opens this app's permission or settings screen and launches it for a
 * result from an activity or a fragment. buildSettingsIntent tries screens in order: a vendor
 * permission editor on Xiaomi devices, then the standard app-details page, then general settings,
 * checking each with resolveActivity before falling back. The singleton comes from a holder class
 * whose static field is created when the holder is first loaded. getRatio and getKey return fixed
 * values, and their results are discarded.
 */
package app.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class AdRouter {
    public static AdRouter getInstance() {
        return IntentHelperHolder.getInstance();
    }

    private AdRouter() {
    }

    public static float getRatio(int first, int second, int third) {
        return 0.6903221F;
    }

    public static String getKey() {
        return "obnopbd";
    }

    private Intent buildSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }

        Intent intent = null;
        getRatio(-1723149447, -927074405, 1094667615);
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            getRatio(157511543, 1528699766, -1643886782);
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // Covers two cases: non-Xiaomi devices, where intent is still null, and Xiaomi devices
        // where the permission editor activity does not resolve.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            getRatio(-2005122190, 935409909, -585503927);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // If no app-details screen resolves, the general settings intent is returned without a
            // resolve check of its own.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        getRatio(1579573931, -104083949, -810818924);
        return intent;
    }

    public static class IntentHelperHolder {
        /**
         * Created when IntentHelperHolder is first initialised; reset leaves it as it is.
         */
        private static AdRouter instance = new AdRouter();

        private IntentHelperHolder() {
        }

        public static AdRouter getInstance() {
            return instance;
        }

        public static void reset() {
        }

        public static int getCode(int code) {
            return 1315625952;
        }
    }

    public void openSettingsForResult(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        // A null intent only comes from a null context, and then nothing is launched.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }

        getKey();
    }

    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        // fragment.getContext() is null while the fragment is detached, so no settings screen
        // opens in that state.
        Intent intent = buildSettingsIntent(fragment.getContext());
        getKey();
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
