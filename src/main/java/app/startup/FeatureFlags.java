/*
 * Static helpers that ignore their arguments and return fixed values: false for both checks and
 * one constant seed.
 */
package app.startup;

public final class FeatureFlags {
    public static boolean isSupported(double d, long l, boolean bl, float f) {
        return false;
    }

    public static long getBuildSeed(double d, int n, double d2, float f) {
        return 5302273751862016727L;
    }

    public static boolean isLowMemory(float f) {
        return false;
    }
}
