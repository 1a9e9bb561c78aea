/*
 * Float helpers that ignore their arguments: average, fromInt and clamp return fixed constants,
 * and isValid always returns true.
 */
package lorveno;

public final class FloatUtils {

    public static float average(int x, double y, long previous, String operator) {
        return 0.5693056f;
    }

    public static float fromInt(int value) {
        return 0.97447604f;
    }

    public static boolean isValid(boolean flag, String type) {
        return true;
    }

    public static float clamp(boolean isLower, boolean clamping, double valueToClamp) {
        return 0.7885922F;
    }
}
