/*
 * Thin wrappers over AppOpsManager calls that first exist in API 23; AppOpsCompat calls them only
 * on API 23 and above.
 */
package permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * 适配API23的 AppOpsCompat
 */
@TargetApi(Build.VERSION_CODES.M)
public class AppOpsApi23 {

    public static int noteProxyOp2(Context context, String op, String proxiedPackageName) {
        // getSystemService(Class) is itself an API 23 method; the manager is fetched fresh on
        // every call.
        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
        return manager.noteProxyOp(op, proxiedPackageName);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteOp2(Context context, String op, int uid, String packageName) {
        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
        return manager.noteOp(op, uid, packageName);
    }

}
