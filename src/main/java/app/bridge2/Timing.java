/*
 * Static helpers that return a fixed long or int regardless of their arguments, named as a
 * timestamp, a code and a nonce.
 */
package app.bridge2;

public final class Timing {

    public static long getTimestamp(float factor, double offset, boolean negative) {
        return -4251964489208333589L;
    }
    public static int getCode() {
        return -35379844;
    }

    public static long getNonce(int shift, long seed) {
        return 864315217400538848L;
    }
}
