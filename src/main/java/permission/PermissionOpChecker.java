package permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * 适配低版本权限
 */
public final class PermissionOpChecker {

    /**
     * Permission check result: this is returned by {@link Context#checkCallingPermission}
     * and {@link Context#checkCallingOrSelfPermission} if the calling application holds
     * the given permission.
     */
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;

    /**
     * Permission check result: this is returned by {@link Context#checkCallingPermission}
     * and {@link Context#checkCallingOrSelfPermission} if the calling application does not hold
     * the given permission.
     */
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * Permission check result: this is returned by {@link Context#checkCallingPermission}
     * and {@link Context#checkCallingOrSelfPermission} if the calling application could hold
     * the given permission, but it was rejected by system.
     */

    public static final int PERMISSION_DENIED_APP_OP = -2;


    /**
     * 支持使用了appops后的权限检测
     */
    public static int checkOp(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }

        String opStr = AppOpsCompat.permissionToOp(permission);
        boolean ok = true;
        if (opStr != null) {
            String pkg = packageName;
            if (pkg == null) {
                String pkgArr[] = context.getPackageManager().getPackagesForUid(uid);
                if (pkgArr == null || pkgArr.length <= 0) {
                    return PERMISSION_DENIED;
                }
                pkg = pkgArr[0];
            }
            if (AppOpsCompat.noteProxyOp(context, opStr, pkg) != AppOpsManager.MODE_ALLOWED) {
                ok = false;
            }
        }
        return ok ? PERMISSION_GRANTED : PERMISSION_DENIED_APP_OP;
    }


    public static int checkPermissionOp(Context context, String permission) {
        return checkOp(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }
}
