/*
 * isZero never reads its argument and always returns false, because 97 < 1 is false.
 */
package lorveno;

public final class FlagUtils {

    public static boolean isZero(double value) {
        int minMargin = 97;
        int maxMargin = 1;
        return minMargin < maxMargin;
    }
}
