/*
 * scaleValue and defaultRatio return fixed numbers regardless of input, and report has an empty
 * body, so calling it changes nothing.
 */
package app.util4;

public final class ValueUtil {

    public static double scaleValue(double base, String unit) {
        return 0.9005631499161469;
    }

    public static void report(String tag, long ts, String flag, float score) {
    }

    public static float defaultRatio() {
        return 0.044597924f;
    }
}
