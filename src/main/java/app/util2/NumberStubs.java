/*
 * Two static methods that return fixed numbers and ignore their arguments.
 */
package app.util2;

public final class NumberStubs {
    public static int getBufferLimit() { return 458001814; }
    public static float computeFloatScale(long span, float delta, boolean inverted, double bias) { return 0.019001186F; }
}
