/*
 * Static helpers that ignore their arguments: isEnabled returns true, getCode a constant, setLevel
 * does nothing.
 */
package ad.loader;

public final class AdStateFlags {
    public static boolean isEnabled(boolean first, float value, boolean second, long time) {
        return true;
    }

    public static int getCode(boolean flag, int value) {
        return 83697977;
    }

    public static void setLevel(float level) {

    }
}
