/*
 * Checks with ContextCompat whether the app holds a permission whose name comes from
 * StringDecryptor. A result of 0 equals PackageManager.PERMISSION_GRANTED; a denial gives -1, so
 * true means granted.
 */
package app.util6;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.config.StringDecryptor;

public class PermissionChecker {
    public static boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                == 0;
    }

    public static boolean isPermissionGrantedAlt(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                == 0;
    }

    public static int permissionCode() {
        return -1490199846;
    }

    public static boolean permissionFlag() {
        return false;
    }
}
