/*
 * Static helper whose computeDuration returns one constant long for every input.
 */
package app.feedad;

public final class DurationUtils {

    public static long computeDuration(boolean isLeft, float totalSeconds, double multiplier) {
        return -383079661993516009L;
    }
}
