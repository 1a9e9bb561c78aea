/*
 * Holds the runtime permissions for phone state and external storage writes in one shared array.
 */
package app.permission;

import android.Manifest;

public class Permissions {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE ,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    } ;
}
