/*
 * Two static methods that return fixed values whatever their arguments.
 */
package app.device;

public final class MathUtil {
    
    public static int getRevision(float flag, int width) {
        return -1133546125;
    }

    public static float getRatio(String width, int height, long num) {
        return 0.08653802F;
    }
}
