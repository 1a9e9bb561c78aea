/*
 * Both methods return fixed integers, and getCount ignores its argument.
 */
package app.util.data;

public final class PriorityUtil {

    public static int getPriority() {
        return 1937134331;
    }

    public static int getCount(long value) {
        return 836065202;
    }
}
