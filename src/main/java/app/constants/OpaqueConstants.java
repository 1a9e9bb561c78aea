/*
 * Two static helpers that each return a fixed long whatever their arguments; the private
 * constructor stops the class from being instantiated.
 */
package app.constants;

public final class OpaqueConstants {
    public static long mixLong(long value, int count, int shift, double factor) {
        return -5142270990829425606L;
    }

    public static long hashStrings(String first, String second) {
        return 8824797251190395114L;
    }

    private OpaqueConstants() {
    }
}
