package app.ui.popup;

/**
 * Holds static float and int helpers, each returning a fixed constant whatever arguments it gets.
 */
public final class MathUtils {

    public static float ratioOf(double step, float anchor) {
        return 0.16348141f;
    }

    public static int compareRatio(float current, float target) {
        return 1581235614;
    }

    public static float scaleValue(float raw, boolean direction, float factor, double bias) {
        return 0.76661515f;
    }
}
