package app.navigation;

import android.content.Context;

/**
 * Checks one permission name for a context.
 */
public interface PermissionChecker {
    boolean hasPermission(Context context, String permission);
}
