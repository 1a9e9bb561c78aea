/*
 * Routes app-op queries to an implementation chosen once by OS version, so callers can ask on any
 * API level. The static facade methods delegate to sImpl. On API 23 and above, sImpl forwards to
 * AppOpsApi23; below that, it returns fixed fallback answers.
 */
package permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsCompat {

    private AppOpsCompat() {

    }

    private static DefaultOpsImpl sImpl;

    static {
        // Chosen in the static initializer, so the choice is fixed for the life of the class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sImpl = new Api23OpsImpl();
        } else {
            sImpl = new DefaultOpsImpl();
        }
    }

    static public class DefaultOpsImpl {

        private DefaultOpsImpl() {
        }

        public int noteProxyOp(Context context, String op, String proxiedPackageName) {
            // Without app-op APIs every note reports MODE_IGNORED, which PermissionOpChecker
            // counts as not allowed.
            return AppOpsManager.MODE_IGNORED;
        }
        public String permissionToOp(String permission) {
            // Null tells checkOp there is no op to note, so it decides on the plain permission
            // result alone.
            return null;
        }

        public int noteOp(Context context, String op, int uid, String packageName) {
            return AppOpsManager.MODE_IGNORED;
        }
    }

    @TargetApi(23)
    static public class Api23OpsImpl extends DefaultOpsImpl {

        private Api23OpsImpl() {
        }

        @Override
        public int noteProxyOp(Context context, String op, String proxiedPackageName) {
            // Each override forwards its arguments unchanged to the matching AppOpsApi23 method.
            return AppOpsApi23.noteProxyOp2(context, op, proxiedPackageName);
        }


        @Override
        public String permissionToOp(String permission) {
            return AppOpsApi23.permissionToOp(permission);
        }

        @Override
        public int noteOp(Context context, String op, int uid, String packageName) {
            return AppOpsApi23.noteOp2(context, op, uid, packageName);
        }
    }

    /**
     * Result from {@link #noteOp}: not allowed to perform the operation, but no exception should
     * be thrown.
     */
    public static final int MODE_IGNORED = AppOpsManager.MODE_IGNORED; // =  1

    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        return sImpl.noteProxyOp(context, op, proxiedPackageName);
    }


    public static String permissionToOp(String permission) {
        return sImpl.permissionToOp(permission);
    }

    public static int noteOp(Context context, String op, int uid, String packageName) {
        return sImpl.noteOp(context, op, uid, packageName);
    }


}
