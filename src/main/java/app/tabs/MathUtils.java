/*
 * Holds two static methods that ignore any arguments and each return a fixed constant.
 */
package app.tabs;

public final class MathUtils {

    public static int getMagic() {
        return -1526931771;
    }

    public static long getSeed(boolean first, boolean second, String label, long value) {
        return 4471599359424732646L;
    }
}
