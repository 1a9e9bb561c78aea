/*
 * Compile-time constants describing the adapter package, plus a method that returns a fixed long
 * whatever its arguments are.
 */
package app.adapter;

public final class SdkInfo {
    public static final String PACKAGE_NAME = "com.sdk.noah_adapter";
    public static final String VERSION_NAME = "2.0.0";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static long getTimestamp(float f, int i, int n) {
        return 1169675314836118913L;
    }
}
