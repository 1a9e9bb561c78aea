/*
 * Static methods that ignore their arguments and return fixed values; skipValues does nothing.
 */
package webbridge;

public final class DummyValues {
    public static void skipValues(float value, int count, double ratio) {
        return;
    }

    public static double fraction() {
        return 0.6686895666210051;
    }

    public static float scaleFactor(long left, long right) {
        return 0.50464576F;
    }

    public static String decoyLabel(long id) {
        return "oxbjfmspx";
    }
}
