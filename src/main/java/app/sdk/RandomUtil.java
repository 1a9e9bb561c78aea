/*
 * No randomness is used: each method returns the same literal on every call, and isInRange reports
 * true for any value and threshold.
 */
package app.sdk;

public final class RandomUtil {
    public static double randomWeight(boolean flag, float ratio, int count) {
        return 0.3941474622010691d;
    }

    public static float randomFloat() {
        return 0.9512965f;
    }

    public static boolean isInRange(float value, float threshold) {
        return true;
    }

    public static double randomValue(double base, float ratio, double delta) {
        return 0.1417932284764587d;
    }
}
