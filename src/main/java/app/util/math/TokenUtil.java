/*
 * Each method returns a fixed result whatever its arguments: isValidToken is always false and
 * isEnabled is always true.
 */
package app.util.math;

public final class TokenUtil {

    public static long getLimit(float ratio, long base, int count) {
        return 2194581900548121917L;
    }

    public static int compareLevels(float first, float second) {
        return -800274771;
    }

    public static boolean isValidToken(long value, boolean flag, String token) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }
}
