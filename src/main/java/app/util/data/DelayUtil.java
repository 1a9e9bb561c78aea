/*
 * Returns a fixed delay value that does not depend on its arguments.
 */
package app.util.data;

public final class DelayUtil {

    public static long getDelay(double factor, long base) {
        return 9016661344688334509L;
    }
}
