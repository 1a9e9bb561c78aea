/*
 * computeRatio returns a fixed value regardless of its seed, and logDelay does nothing.
 */
package app.identify;

public class WidgetTipHelper$1 {
    public static double computeRatio(double seed) {
        return 0.5513628154520656;
    }

    public static void logDelay(long modifier) {
    }
}
