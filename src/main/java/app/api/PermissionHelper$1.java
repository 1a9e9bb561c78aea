/*
 * Static helpers that return fixed values whatever their arguments; the class is also the
 * parameter type of PermissionHelper's public constructor.
 */
package app.api;

public class PermissionHelper$1 {

    public static int constantInt(long seed, double ratio, double scale) {
        return -169805911;
    }

    public static void noop(double value, float intensity, float quality) {
    }

    public static boolean constantTrue(int code, double ratio, long seed, float scale) {
        return true;
    }

    public static int constantIntValue(double ratio) {
        return 1716038285;
    }

}
