/*
 * Compile-time build descriptors (a package name, a debug flag set to false and a release build
 * type), plus static methods that return fixed values without reading their arguments.
 */
package app.system.tools;

public final class LibraryInfo {
    public static final String LIBRARY_PACKAGE = "qlib.core.system";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";

    public static long computeTimestamp(int a, int b, double c) {
        return -6184115026717980516L;
    }

    public static float computeRatio(long a, String b, String c) {
        return 0.6193836f;
    }

    public static String buildKey(int a, boolean b) {
        return "ikyynuebhw";
    }
}
