/*
 * isEnabled returns true for every error, min and max it is given.
 */
package app.check;

public final class FlagChecker {
    public static boolean isEnabled(double error, long min, long max) {
        return true;
    }
}
