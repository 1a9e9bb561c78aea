/*
 * Fixed-value helpers whose results ignore their arguments: isReady is always true, and getLimit
 * and scoreFor each return one constant.
 */
package app.launch2;

public final class FlagUtils {

    public static boolean isReady() {
        return true;
    }

    public static int getLimit() {
        return 385732467;
    }

    public static float scoreFor(String name, String key, boolean flag, int code) {
        return 0.1884057F;
    }
}
