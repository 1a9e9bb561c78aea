/*
 * Two static helpers that return fixed values and ignore their arguments.
 */
package app.auth;

public final class AuthUtil {
    public static boolean check(String str, double d, float f) {
        return false;
    }

    public static String label(long j, boolean z) {
        return "";
    }
}
