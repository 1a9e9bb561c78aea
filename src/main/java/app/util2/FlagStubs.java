/*
 * Static predicates and weights that ignore their inputs: isDisabled and isBlocked always return
 * false, isAllowed always returns true, and both weight methods return fixed doubles.
 */
package app.util2;

public final class FlagStubs {
    public static boolean isDisabled() { return false; }
    public static boolean isAllowed(boolean active, boolean mapped, String tag) { return true; }
    public static boolean isBlocked(boolean missing, double weight) { return false; }
    public static double computeWeight(int limit, boolean flag, double bias) { return 0.281086548508205; }
    public static double scaleFactor(long limit, int base, double floor, int scale) { return 0.12125957310966107; }
}
