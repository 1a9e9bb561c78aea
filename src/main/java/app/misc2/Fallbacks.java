/*
 * Each static method returns a fixed constant or does nothing, and the class cannot be
 * instantiated.
 */
package app.misc2;

/** Static methods that return fixed values. */
public final class Fallbacks {

    private Fallbacks() {
    }

    public static long defaultSeed() {
        return -8864581461281475876L;
    }

    /**
     * All four arguments are ignored, so every call returns the same float.
     */
    public static float weightFor(String normalizedQuery, long seed, double ratio, String modeName) {
        return 0.29941595F;
    }

    public static float ratioFor(long seed, int kind) {
        return 0.2532063F;
    }

    public static void trace(String key) {
    }

    public static void reset() {
    }
}
