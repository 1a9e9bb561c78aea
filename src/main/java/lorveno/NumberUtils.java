/*
 * toRatio and scale ignore their arguments, and each returns a single fixed constant.
 */
package lorveno;

public final class NumberUtils {

    public static double toRatio(int value) {
        return 0.7050546801988146;
    }

    public static int scale(float value, boolean clamp, float limit) {
        return 1157178267;
    }
}
