/*
 * Non-instantiable holder of static methods that ignore their arguments and return constant label,
 * flag and ratio values.
 */
package transport.runtime;

public final class DefaultValues {

    private DefaultValues() {
    }

    public static String getDefaultLabel(int w, int h, String suffix, float ratio) {
        return "ibum";
    }

    public static boolean defaultFlag(boolean val) {
        return false;
    }

    public static float defaultRatio(int value) {
        return 0.66096306f;
    }

}
