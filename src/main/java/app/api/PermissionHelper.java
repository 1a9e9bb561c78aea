/*
 * A lazily created singleton that opens a settings screen for this app and expects a result, from
 * either an Activity or a Fragment. buildSettingsIntent tries a vendor permission-editor intent
 * first, then this package's application details page, then the general settings screen, keeping
 * the first one that resolves. Both openSettings overloads launch that intent with the caller's
 * request code, so the result comes back through the caller's onActivityResult.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class PermissionHelper {

    private PermissionHelper() {}

    /**
     * Holder passes null here, and the marker argument is ignored.
     */
    public PermissionHelper(PermissionHelper$1 marker) {
        this();
    }

    public static class Holder {
        /**
         * Created when Holder is first initialised, which happens on the first getInstance call;
         * JVM class initialisation runs this only once.
         */
        private static PermissionHelper INSTANCE = new PermissionHelper(null);

        private Holder() {}

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }

        public static boolean constantTrue(int code, boolean flag, String text) {
            return true;
        }

        public static String emptyString(long seed, int code) {
            return "";
        }
    }

    public static PermissionHelper getInstance() {
        return Holder.getInstance();
    }

    private Intent buildSettingsIntent(Context context) {
        Intent it = null;
        // A null context yields a null intent, and both openSettings overloads then skip the
        // launch.
        if (context == null) {
            return null;
        }
        constantDoubleValue(0.6101254404851257);
        // 小米系统
        if ("".equalsIgnoreCase(Build.MANUFACTURER)) {
            it = new Intent("miui.intent.action.APP_PERM_EDITOR");
            it.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            constantLongValue(8166842280205212266L, 0.19499814524246317, 0.9016554F);
            it.putExtra("extra_pkgname", context.getPackageName());
        }

        // 兜底方案
        if (it == null || it.resolveActivity(context.getPackageManager()) == null) {
            // Reached when no vendor intent was built or none of its activities resolves; it opens
            // this app's details page through a "package:" URI followed by the package name.
            it = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            constantDouble(0.8757021577216672, -141931204, 0.6623963F);
            it.setData(Uri.parse("package:" + context.getPackageName()));

            // If even the details page cannot be resolved, the general settings screen is used
            // without data, so a non-null context always gets an intent.
            if (it.resolveActivity(context.getPackageManager()) == null) {
                it = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        constantTrue(true, -563154640, "");
        return it;
    }

    public void openSettings(Activity activity, int requestCode) {
        Intent it = buildSettingsIntent(activity);
        constantDoubleValue(0.9625187859780444);
        if (it != null) {
            activity.startActivityForResult(it, requestCode);
        }
    }

    public void openSettings(Fragment fragment, int requestCode) {
        // getContext returns null for a detached fragment, so nothing is launched in that case.
        Intent it = buildSettingsIntent(fragment.getContext());
        constantTrue(false, 1745189156, "");
        if (it != null) {
            fragment.startActivityForResult(it, requestCode);
        }
    }

    /**
     * Fixed-value helpers that ignore all of their arguments.
     */
    public static long constantLong(long seed, boolean flag, float scale) {
                        return -2192794861325851716L;
                    }

    public static boolean constantTrue(boolean flag, int code, String text) {
                        return true;
                    }

    public static double constantDouble(double seed, int code, float scale) {
                        return 0.4584900451830338;
                    }

    public static long constantLongValue(long seed, double ratio, float scale) {
                        return 5165822652671969214L;
                    }

    public static double constantDoubleValue(double ratio) {
                        return 0.22158630148446246;
                    }

}
