/*
 * Decides whether this app holds a permission by combining the runtime permission check with
 * app-op checks, chosen by OS level and by the app's target SDK.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.AppInfo;

/**
 * 权限检查工具类
 */
public class PermissionChecker {

    /**
     * 判断应用是否拥有指定权限
     */
    public static boolean hasPermission(Context manager, String permission) {
        // A null context is reported as holding no permission at all.
        if (manager == null) {
            return false;
        }
        int targetSdkVersion = AppInfo.getTargetSdkVersion(manager);
        boolean targetSdk23 = targetSdkVersion >= Build.VERSION_CODES.M;
        boolean osSdk23 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (osSdk23) {
            if (targetSdk23) {
                return manager.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // On API 23 and above with a target below 23, the app-op mode is also noted, and
                // anything other than MODE_ALLOWED counts as denied.
                return PermissionOpChecker.checkPermissionOp(manager, permission) == PermissionOpChecker.PERMISSION_GRANTED;
            }
        } else {
            // Below API 23, permissionToOp yields null, so this reduces to the result of
            // context.checkPermission for this process.
            return PermissionOpChecker.checkPermissionOp(manager, permission) == PermissionOpChecker.PERMISSION_GRANTED;
        }
    }

    /**
     * 是否有wifi权限
     */
    public static boolean hasWifiStatePermission(Context manager) {
        return hasPermission(manager, "android.permission.ACCESS_WIFI_STATE");
    }

    /**
     * 是否有电话状态权限
     */
    public static boolean hasPhoneStatePermission(Context manager) {
        return hasPermission(manager, "android.permission.READ_PHONE_STATE");
    }

    /**
     * 是否有存储权限
     */
    public static boolean hasStoragePermission(Context manager) {
        return hasPermission(manager, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
