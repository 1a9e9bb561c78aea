/*
 * Stand-in for the device-risk SDK that the fusion sign-in adds its device token ("aToken") from,
 * which can't be had here: it is not available, and no token is issued.
 */
package security;

import android.content.Context;

public class AuthTokenHelper {
    public static boolean isUmAvailable() {
        return false;
    }

    public static void initUm(Context context, String appKey, String info) {
    }

    public static String readSecurityToken(Context context) {
        return null;
    }

    public static String getAToken(Context context) {
        return null;
    }

    public static String getToken(Context context) {
        return null;
    }
}
