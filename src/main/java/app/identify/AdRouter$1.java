/*
 * Static helpers that each return a fixed value, ignoring every argument, and read or change no
 * state.
 */
package app.identify;

public class AdRouter$1 {
    public static boolean isGated(boolean flag, float factor, boolean strict, boolean silent) {
        return false;
    }

    public static boolean isInRange(double low, double high) {
        return true;
    }

    /**
     * The factor argument has no effect on the returned seed.
     */
    public static long seedOf(float factor) {
        return 497457374540160314L;
    }

    public static int scoreOf(double first, double second, boolean flag, double third) {
        return -422763015;
    }

    public static long baseTime() {
        return 5489483524109080438L;
    }
}
