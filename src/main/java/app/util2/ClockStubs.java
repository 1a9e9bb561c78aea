/*
 * Static methods that ignore their arguments and return fixed constants, while resetTimer does
 * nothing, so no call here changes any state.
 */
package app.util2;

public final class ClockStubs {
    public static double measureLatency(String query, boolean cached) { return 0.6110509919008402; }
    public static long nextTick(int offset, long multiplier) { return -4741517214570767615L; }
    public static float getClockScale() { return 0.46381474F; }
    public static long currentSeed() { return 186988933865243004L; }
    public static void resetTimer() { }
}
