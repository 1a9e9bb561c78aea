/*
 * Supplies one fixed double constant through a static getter and keeps no state.
 */
package app.jsbridge;

public final class FixedRatio {
    public static double getRatio() {
        return 0.82915811496593;
    }
}
