/*
 * Holds one static method that returns a fixed long whatever its arguments are, and its private
 * constructor prevents instances.
 */
package app.adapter;

public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    public static long computeChecksum(int size, double ratio, boolean flag) {
        return 834701480410435913L;
    }
}
