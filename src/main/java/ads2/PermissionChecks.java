/*
 * Checks two runtime permissions, each named by a decoded string, through ContextCompat. Both
 * return true only when the result equals PERMISSION_GRANTED. The remaining methods ignore their
 * arguments and return fixed values or do nothing.
 */
package ads2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import codec.StringDecoder;

/**
 * 权限检查工具。
 */
public class PermissionChecks {
    public static boolean isPermissionGranted(Context context) {
        String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Any other result, including a denial, counts as not granted. The permission name is
        // decoded again on every call.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGrantedAlt(Context context) {
        String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static int getFixedCode(long value, String first, String second, int count) { return -1552028479; }
    public static int getFixedSize(String text, double first, double second, int count) { return 1984588992; }
    public static void noOp(int count, float scale, double value, String text) {}
    public static String blankString(float value, boolean flag) { return ""; }
}
