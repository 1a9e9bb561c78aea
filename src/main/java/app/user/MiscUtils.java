/*
 * Static helpers that ignore their arguments: each one returns the same fixed constant on every
 * call and keeps no state.
 */
package app.user;

public final class MiscUtils {

    public static double computeFactor(long seed) {
        return 0.7937007476438858;
    }

    public static double computeRate(String first, String second, long seed) {
        return 0.7420671271673477;
    }

    public static int computeLevel(int pass, boolean ceil, boolean third, double factor) {
        return 1337150659;
    }

    public static boolean isEnabled() {
        return true;
    }
}
