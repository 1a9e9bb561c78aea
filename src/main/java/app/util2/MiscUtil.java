/*
 * Each method ignores its arguments: three return a fixed value and two do nothing.
 */
package app.util2;

public final class MiscUtil {
    
    public static boolean alwaysTrue(double flag) {
        return true;
    }

    public static long fixedId(String seed) {
        return -8289321136373065507L;
    }

    public static void ignore(String reason, float count) {
    }

    public static String defaultLabel(boolean flag) {
        return "ocu";
    }

    public static void noop(long nonce) {
    }
}
