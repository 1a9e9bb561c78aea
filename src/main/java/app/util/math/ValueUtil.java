/*
 * The value-returning methods return fixed constants whatever their arguments, and logValue and
 * recordEvent have empty bodies, so calling them changes no state.
 */
package app.util.math;

public final class ValueUtil {

    public static void logValue(String tag, float value) {
    }

    public static long computeDelay(float ratio, int amount) {
        return 8052786294131554758L;
    }

    public static void recordEvent(long first, boolean firstFlag, long second, boolean secondFlag) {
    }

    public static float getGain(int level, double factor) {
        return 0.051067114f;
    }

    public static long getHashValue(float input, double seed) {
        return -929557555142113113L;
    }
}
